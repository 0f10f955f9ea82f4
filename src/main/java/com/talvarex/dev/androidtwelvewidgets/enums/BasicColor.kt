/*
 * Lists sixteen colors, each with a distinct integer index from 0 to 15, and looks a constant up
 * by that index.
 */
package com.talvarex.dev.androidtwelvewidgets.enums

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, no adapter is generated, so Moshi's built-in enum handling
 * does the JSON conversion.
 */
@JsonClass(generateAdapter = false)
enum class BasicColor(val index: Int) {
    Blue(0),
    Green(1),
    Purple(2),
    Brown(3),
    Red(4),
    Black(5),
    White(6),
    Cyan(7),
    Yellow(8),
    Orange(9),
    Pink(10),
    Lemon(11),
    Indigo(12),
    IndigoDarker(13),
    DeepPurple(14),
    AndroidGreen(15);

    companion object {
        /** The constant with this index; throws NoSuchElementException for an unknown one. */
        fun getByIndex(index: Int): BasicColor = entries.first { it.index == index }
    }
}
