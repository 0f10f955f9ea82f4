/*
 * Provides reusable Compose views for the configure screens: a colour setting row with its swatch,
 * a dialog of the app's basic colours, and the row that shows and picks the app a widget opens on
 * tap. The views hold no config of their own; they report taps and choices through callbacks. The
 * app row looks up the icon and label from the package name it is given.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageIcon
import com.talvarex.dev.androidtwelvewidgets.utils.getPackageLabel
import palette.getBasicColors

/**
 * One colour setting: its name, and a swatch filled with the colour in use ([colorProp]) inside a
 * ring of the scheme's own colour for it ([previewColor]). A tap on the row runs [onReset], which
 * opens the picker.
 */
@Composable
fun ColorSettingRow(
    text: String,
    previewColor: Color,
    colorProp: Color,
    onReset: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onReset)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the label all the space to the left of the swatch, which pushes the
        // swatch to the row's end.
        Text(text, Modifier.weight(1f))
        // Modifier order sets the look: the ring is drawn at the full 32 dp, then the padding
        // shrinks the area, so the fill is a 24 dp circle inset 4 dp from the edge.
        Box(
            Modifier
                .size(32.dp)
                .border(2.dp, previewColor, CircleShape)
                .padding(4.dp)
                .background(colorProp, CircleShape)
        )
    }
}

/**
 * The app's basic colours as swatches, in their light or dark shade as the theme is. A tap marks
 * one; Select hands its ARGB value to [onColorSelected], Cancel or a tap outside calls [onDismiss].
 * [initialColor] starts marked when it is one of the swatches.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorPickerDialog(
    initialColor: Color?,
    onColorSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val isDark = isSystemInDarkTheme()
    // Pairs the name from BasicColor.getByIndex, used as the swatch's accessibility label, with
    // the light or dark resource colour. isDark is read during composition, so a theme switch
    // recomposes with the other shade.
    val swatches = getBasicColors().map { BasicColor.getByIndex(it.index).name to colorResource(it.colorRes(isDark)) }
    // Remembered without a key, so a new initialColor after the dialog opens does not reset the
    // choice. Swatches match by Color equality, so an initialColor equal to none of them marks no
    // swatch but still enables Select.
    var selected by remember { mutableStateOf(initialColor) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { selected?.let { onColorSelected(it.toArgb()) } }, enabled = selected != null) {
                Text(stringResource(R.string.select))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.basic_colors)) },
        text = {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                swatches.forEach { (name, color) ->
                    Box(
                        Modifier
                            .size(40.dp)
                            .border(if (color == selected) 3.dp else 1.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                            .padding(4.dp)
                            .background(color, CircleShape)
                            .clickable { selected = color }
                            .semantics { contentDescription = name }
                    )
                }
            }
        },
    )
}

/**
 * Shared paddings for the app selection row: EDGE_PADDING is applied vertically, and
 * SECTION_PADDING horizontally and as the gap between icon and text.
 */
val EDGE_PADDING = 16.dp
val SECTION_PADDING = 16.dp

@Composable
fun AppSelectionView(
    packageName: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Because clickable comes before the padding, taps on the row's padded edges count as well.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .padding(horizontal = SECTION_PADDING, vertical = EDGE_PADDING),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this inner row all the width left after the arrow icon, so the arrow
        // always keeps its place at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(SECTION_PADDING),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Not keyed on packageName, so the previous icon stays shown until the new lookup
            // finishes. Before the first lookup, the model is null.
            var packageIcon by remember { mutableStateOf<Drawable?>(null) }
            // Restarts, cancelling any running lookup, whenever packageName changes.
            LaunchedEffect(packageName) {
                // The lookup's result replaces the icon as soon as it arrives, and a null result
                // clears it.
                packageIcon = getPackageIcon(context, packageName)
            }
            // Read synchronously. A null label becomes empty, which hides the label chip below.
            val packageLabel = remember(packageName) {
                // remember(packageName) runs the label lookup again only when the package changes,
                // not on every recomposition.
                getPackageLabel(context, packageName) ?: ""
            }
            // The Drawable is handed to Coil as the model. ContentScale.Fit keeps the whole icon
            // visible inside the clipped 36 dp box.
            AsyncImage(
                model = packageIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit,
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.select_app_to_open_on_tap),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                )
                // The label chip animates in and out as the label turns non-blank or blank, for
                // example appearing once a package with a label is picked.
                AnimatedVisibility(visible = packageLabel.isNotBlank()) {
                    Text(
                        text = packageLabel,
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 2.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
        // The arrow is only decoration; its null description leaves the row's text for
        // accessibility to read.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
