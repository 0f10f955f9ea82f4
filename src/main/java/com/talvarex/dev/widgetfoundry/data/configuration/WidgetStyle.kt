/*
 * Holds the drawing styles a foundry widget can store, of which the glyph grid is one: an
 * immutable set of lit cell indexes that toggle copies rather than changes. Example: row 2, column
 * 5 is cell 2 * 13 + 5 = 31. Toggling 31 adds it if absent and removes it if present, and does
 * nothing when isInside refuses it.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.GlyphGridCells

/** How a foundry widget draws its content, of the kind its type takes (the glyph grid: a [GlyphGridStyle]). */
@Serializable
sealed interface WidgetStyle

/**
 * The glyph grid's pattern: the lit cells of a 13 x 13 grid (cell index row * 13 + column), only
 * cells inside the grid's round outline ([isInside]).
 */
@Serializable
@SerialName("glyph-grid")
data class GlyphGridStyle(val pixels: Set<Int> = emptySet()) : WidgetStyle {
    /** The pattern with [cell] switched on or off; a cell outside the outline leaves it unchanged. */
    fun toggle(cell: Int): GlyphGridStyle =
        if (!isInside(cell)) this else copy(pixels = if (cell in pixels) pixels - cell else pixels + cell)

    companion object {
        const val SIZE = 13

        /** Whether [cell] lies inside the round outline: the corner rows keep fewer columns. */
        fun isInside(cell: Int): Boolean = GlyphGridCells.isValidModuleIndex(cell)
    }
}
