/*
 * Runs the Photos configure screen on BaseComposeConfigurationActivity. onCreate loads any stored
 * photo and aspect ratio into Compose state. The preview, the picker button and the ratio chips
 * read and write that state. onAddButtonClick persists the state through PhotoWidgetStorage before
 * handing over to the base class. The picker launcher is registered as a field initialiser, since
 * the Activity Result API requires registration before the activity starts.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetStorage
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui.AsyncPhotoViewer
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Photos widget's configure screen: the user picks a photo with the system picker and how it
 * is framed; Add stores both for PhotoWidgetProvider, then the base saves and updates the widget.
 */
@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class PhotosWidgetConfigurationActivity : Hilt_PhotosWidgetConfigurationActivity() {

    /**
     * Lazy because applicationContext is not available until the activity is attached.
     */
    private val storage by lazy { PhotoWidgetStorage(applicationContext) }

    /** A widget being reconfigured starts from what it stores. */
    private var photo by mutableStateOf<Uri?>(null)
    /**
     * SQUARE holds until onCreate reads a stored ratio, and it is also the fallback used there.
     */
    private var aspectRatio by mutableStateOf(PhotoWidgetAspectRatio.SQUARE)

    /**
     * OpenDocument returns a document Uri that can take a persistable read grant. The grant can
     * throw when the provider offers none, and the pick is kept anyway.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // Keeps the read grant past this screen, so the provider can still open the photo.
            runCatching { contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
            // Setting the state recomposes the preview. A cancelled picker gives a null uri, so
            // the previous choice stays.
            photo = uri
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both reads run after super.onCreate. A new widget has nothing stored and starts with no
        // photo.
        photo = storage.photo(appWidgetId, false)
        // An unknown stored name also reads as null, so it falls back to SQUARE.
        aspectRatio = storage.aspectRatio(appWidgetId) ?: PhotoWidgetAspectRatio.SQUARE
    }

    @Composable
    override fun WidgetPreview(isPremium: Boolean) {
        // Copied to a local so that data and dataKey see the same value in this composition.
        val current = photo
        // ORIGINAL previews the whole photo (Fit). Every other ratio, FILL_WIDGET included,
        // previews cropped to the full-width 180 dp box rather than at the chosen ratio.
        AsyncPhotoViewer(
            data = current,
            dataKey = arrayOf(current),
            allowFallback = false,
            contentScale = if (aspectRatio == PhotoWidgetAspectRatio.ORIGINAL) ContentScale.Fit else ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(180.dp),
        )
    }

    @Composable
    override fun ColumnScope.AdditionalContent() {
        Button(onClick = { pickPhoto.launch(arrayOf("image/*")) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.photo_widget_cd_open_photo_picker))
        }
        Text(stringResource(R.string.photo_widget_aspect_ratio_title), modifier = Modifier.padding(top = 16.dp))
        FlowRow {
            // There is one chip per enum entry, in declaration order. Tapping a chip sets the
            // state, and the chip matching the current ratio shows as selected.
            PhotoWidgetAspectRatio.entries.forEach { ratio ->
                FilterChip(
                    selected = ratio == aspectRatio,
                    onClick = { aspectRatio = ratio },
                    label = { Text(stringResource(ratio.label)) },
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
        }
    }

    /** Without a photo there is nothing to show yet, so Add waits for one. */
    override fun onAddButtonClick() {
        // With no photo, Add returns before the base class's add step runs, so nothing is saved.
        val picked = photo ?: return
        // The entries are stored before super.onAddButtonClick runs.
        storage.saveWidget(appWidgetId, picked, aspectRatio)
        super.onAddButtonClick()
    }

    /**
     * The when is exhaustive over the enum, so a new ratio won't compile until it gets a label.
     */
    private val PhotoWidgetAspectRatio.label
        get() = when (this) {
            PhotoWidgetAspectRatio.SQUARE -> R.string.photo_widget_aspect_ratio_square
            PhotoWidgetAspectRatio.TALL -> R.string.photo_widget_aspect_ratio_tall
            PhotoWidgetAspectRatio.WIDE -> R.string.photo_widget_aspect_ratio_wide
            PhotoWidgetAspectRatio.ORIGINAL -> R.string.photo_widget_aspect_ratio_original
            PhotoWidgetAspectRatio.FILL_WIDGET -> R.string.photo_widget_aspect_ratio_fill_widget
        }
}
