/*
 * Draws a tap-to-toggle dot editor for a glyph grid pattern. It walks a SIZE by SIZE grid of
 * row-major cell indices and leaves cells that fail isInside as blank spacers, so the outline
 * keeps its shape. The other cells are circles filled according to whether their index is in
 * style.pixels. The editor holds no state: a tap hands a copied config to the caller, and the
 * change shows only when that config comes back in.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle
import unnamed.FoundryWidgetConfig

/**
 * The glyph grid's pattern editor: the 13 x 13 cells inside the round outline, each tap switching
 * one on or off in [config]'s style (a config without a glyph grid style starts from an unlit
 * grid); every change goes to [onConfigChange]. A cell is described by its row and column.
 */
@Composable
fun GlyphGridStyleEditor(config: FoundryWidgetConfig, onConfigChange: (FoundryWidgetConfig) -> Unit) {
    // Any other style is replaced by a default GlyphGridStyle, so the first tap switches the
    // config's style to a glyph grid.
    val style = config.style as? GlyphGridStyle ?: GlyphGridStyle()
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (row in 0 until GlyphGridStyle.SIZE) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (column in 0 until GlyphGridStyle.SIZE) {
                    // Row-major index: with a side of s, row 2 and column 3 give 2 * s + 3. The
                    // same index goes to isInside, pixels and toggle.
                    val cell = row * GlyphGridStyle.SIZE + column
                    if (!GlyphGridStyle.isInside(cell)) {
                        // A blank spacer of the same 20 dp keeps later columns aligned.
                        Spacer(Modifier.size(20.dp))
                        continue
                    }
                    val lit = cell in style.pixels
                    // toggleable gives the dot on/off semantics. Its description is 1-based, so
                    // row 0 and column 2 read as "1:3".
                    Spacer(
                        Modifier
                            .size(20.dp)
                            .background(if (lit) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                            .toggleable(value = lit) { onConfigChange(config.copy(style = style.toggle(cell))) }
                            .semantics { contentDescription = "${row + 1}:${column + 1}" }
                    )
                }
            }
        }
    }
}
