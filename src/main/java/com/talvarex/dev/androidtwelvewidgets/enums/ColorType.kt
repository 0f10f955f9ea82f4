/*
 * Lists nine color types with distinct indexes 0 to 8, marks which ones count as automatic, and
 * looks a constant up by its index.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ColorType(val index: Int) {
    DOMINANT(0),
    VIBRANT(1),
    VIBRANT_DARK(2),
    VIBRANT_LIGHT(3),
    MUTED(4),
    MUTED_DARK(5),
    MUTED_LIGHT(6),
    BASIC(7),
    MANUAL(8);

    /**
     * True for DOMINANT through MUTED_LIGHT (indexes 0 to 6); false only for BASIC and MANUAL.
     */
    fun isAuto(): Boolean {
        return this != MANUAL && this != BASIC
    }

    companion object {
        /** The constant with this index; throws NoSuchElementException for an unknown one. */
        fun getByIndex(index: Int): ColorType = entries.first { it.index == index }
    }
}
