/*
 * Draws the glyph grid preview for the configure screens in Compose, with the same colours and
 * geometry as the widget's bitmap. It also builds the preview state, falling back to a default
 * glyph-grid record when no config is given.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseViewModel
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle

/** A foundry widget type's definition, as the configure screens check configs against it. */
data class FoundryWidgetSpec(val key: String)

/**
 * A fixed 160 dp square, the same 160 dp the widget uses for its bitmap.
 */
object FoundryPreviewDefaults {
    /** The size foundry previews are drawn at on the configure screens. */
    fun previewSize() = DpSize(160.dp, 160.dp)
}

/** What a foundry preview draws: the config (the stored or edited one, else the type's default), the settings it is drawn with, and its tap. */
class PreviewState(val config: FoundryWidgetConfig, val data: WidgetSettings, val onClick: () -> Unit)

/**
 * Builds a new PreviewState on every call. The default record uses the view model's widget id and
 * the glyph-grid type key.
 */
@Composable
fun rememberPreviewState(
    viewModel: BaseViewModel,
    isDarkTheme: Boolean,
    config: FoundryWidgetConfig?,
    onClick: () -> Unit,
): PreviewState = PreviewState(
    config ?: FoundryWidgetConfig.createDefault(viewModel.widgetId, FoundryWidgetType.GLYPH_GRID.key),
    WidgetSettings(isDark = isDarkTheme),
    onClick,
)

/** The glyph grid as the widget draws it, at [size], lit cells from [style]; tappable when [onClick] is set. */
@Composable
fun GlyphGridContent(size: DpSize, style: GlyphGridStyle, data: WidgetSettings, onClick: (() -> Unit)?) {
    /**
     * Wraps the shared ARGB values as Compose colours, so the preview matches the widget bitmap.
     */
    val lit = Color(GlyphGridColors.lit(data.isDark))
    val unlit = Color(GlyphGridColors.unlit(data.isDark))
    /**
     * The canvas becomes clickable only when onClick is non-null.
     */
    val modifier = Modifier.size(size).let { if (onClick != null) it.clickable(onClick = onClick) else it }
    Canvas(modifier) {
        // The shorter side sets the cell size, so a non-square canvas draws a square grid anchored
        // top-left, with space left over along the longer side.
        val cell = minOf(this.size.width, this.size.height) / GlyphGridStyle.SIZE
        for (index in 0 until GlyphGridStyle.SIZE * GlyphGridStyle.SIZE) {
            if (!GlyphGridStyle.isInside(index)) continue
            // Uses the same centres and 0.4-cell radius as glyphGridBitmap, so the preview matches
            // the widget's dots.
            drawCircle(
                if (index in style.pixels) lit else unlit,
                radius = cell * 0.4f,
                center = Offset((index % GlyphGridStyle.SIZE + 0.5f) * cell, (index / GlyphGridStyle.SIZE + 0.5f) * cell),
            )
        }
    }
}
