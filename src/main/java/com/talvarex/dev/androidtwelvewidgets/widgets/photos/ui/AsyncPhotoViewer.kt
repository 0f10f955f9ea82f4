/*
 * Shows a photo decoded from an arbitrary data object, or a loading indicator or a not-found image
 * in its place. The decoder comes lazily from a Hilt entry point on the application. One effect
 * decodes at the box width into a bitmap state, and a derived state runs the transform over that
 * bitmap for drawing. A second effect, started at the same time, turns the indicator on only if no
 * bitmap exists after 300 ms. Both effects restart whenever dataKey changes, while the bitmap
 * itself is kept across keys.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.utils.PhotoDecoder
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LoadingIndicator
import dagger.hilt.android.EntryPointAccessors
import unnamed.WidgetDataProviderEntryPoint
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AsyncPhotoViewer(
    data: Any?,
    dataKey: Array<Any?>,
    allowFallback: Boolean,
    contentScale: ContentScale,
    modifier: Modifier = Modifier,
    transform: (Bitmap) -> Bitmap? = ::passThrough,
    loading: @Composable BoxWithConstraintsScope.() -> Unit = {},
) {
    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false,
    ) {
        val inspectionMode = LocalInspectionMode.current
        val context = LocalContext.current
        // In previews a placeholder bitmap is shown right away.
        var bitmap by remember {
            mutableStateOf(if (inspectionMode) BitmapFactory.decodeResource(context.resources, R.drawable.ic_widget) else null)
        }
        // Keyed on dataKey, so the transform captured here is the one passed when the key last
        // changed; a transform returning null leaves nothing to draw.
        val painterState by remember(*dataKey) {
            derivedStateOf { bitmap?.let { transform(it) }?.asImageBitmap() }
        }
        var loadingState by remember { mutableStateOf(false) }
        var failedState by remember { mutableStateOf(false) }
        // The entry point lookup is deferred until the first decode and then reused across
        // recompositions.
        val decoder by remember { lazy { createPhotoDecoder(context) } }
        val density = LocalDensity.current
        // Decode at the displayed width, capped at 720 px.
        val targetSize = remember(maxWidth) {
            // For example, 300 dp at density 3 gives 900 px, which is cut to 720; 200 dp at
            // density 2 gives 400 px.
            val targetWidthPx = with(density) { maxWidth.toPx() }.toInt()
            targetWidthPx.coerceAtMost(720)
        }

        // targetSize is read when the effect starts, so a width change alone does not restart
        // decoding.
        LaunchedEffect(*dataKey) {
            if (data == null) {
                if (!allowFallback) {
                    loadingState = false
                    failedState = true
                }
                // With allowFallback and no data, all state is left as is, so a bitmap from an
                // earlier key stays on screen.
                return@LaunchedEffect
            }
            // A null or non-Drawable result leaves bitmap null without marking failure, so the
            // delayed check can still switch the indicator on.
            val result = (decoder.decode(data, targetSize, emptyList<Any>()) as? Drawable)?.toBitmap()
            bitmap = result
            loadingState = false
            failedState = false
        }

        // The loading indicator only appears if the photo is still pending after a short delay.
        LaunchedEffect(*dataKey) {
            // If the decode finished within the delay, bitmap is already set here and the
            // indicator stays off.
            delay(300L)
            // With allowFallback the indicator shows after the delay while no bitmap exists; otherwise only while
            // data is non-null, no bitmap exists and nothing failed.
            loadingState = bitmap == null && (allowFallback || (data != null && !failedState))
        }

        val currentPainter = painterState
        // Branch order sets priority: the indicator beats the failure image, which beats the
        // photo; when none applies nothing is drawn.
        when {
            loadingState -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(Modifier.fillMaxSize(0.8f))
                }
            }

            failedState -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painterResource(R.drawable.ic_file_not_found),
                        null,
                        modifier = Modifier.fillMaxSize(0.8f),
                        contentScale = contentScale,
                    )
                }
            }

            currentPainter != null -> {
                Image(
                    currentPainter,
                    null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = contentScale,
                )
                // Placed after the image, so the caller's loading content draws over the photo,
                // and only while a photo is shown.
                loading()
            }
        }
    }
}

/**
 * Default transform, which draws the decoded bitmap unchanged.
 */
private fun passThrough(bitmap: Bitmap): Bitmap = bitmap

private fun createPhotoDecoder(context: Context): PhotoDecoder {
    // The application context is what EntryPointAccessors.fromApplication resolves against,
    // whatever the composition's local context is.
    val appContext = context.applicationContext
    return EntryPointAccessors.fromApplication(appContext, WidgetDataProviderEntryPoint::class.java).photoDecoder()
}
