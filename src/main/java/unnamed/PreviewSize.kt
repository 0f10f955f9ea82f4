/*
 * Holds a pixel size and supplies fixed launcher-grid sizes, computed when the class loads, from
 * the system display density.
 */
package unnamed

import android.content.res.Resources
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The size, in px, that a widget's views are built for. A size with no area (0 x 0) means the
 * host has not reported one yet; renderers then return their bare layout.
 */
data class PreviewSize(val width: Int, val height: Int) {

    /**
     * Zero whenever either side is zero, which is the not-yet-reported case.
     */
    fun area(): Int = width * height

    fun minDimension(): Int = min(width, height)

    /** Where the gallery lists a widget of this size: smaller ones first. */
    val sortOrder: Int get() = area()

    /**
     * Example: cells(4, 2) is 250 x 110 dp, which is 500 x 220 px at density 2.
     */
    companion object {
        /** A launcher cell grid: n cells span 70 * n - 30 dp (Android's app widget sizing). */
        private fun cells(columns: Int, rows: Int) = PreviewSize(dpToPx(70 * columns - 30), dpToPx(70 * rows - 30))

        /** The configure screens' preview: wide enough for the widgets of four cells that size their text by the width. */
        @JvmField val DEFAULT = cells(4, 2)
        // DEFAULT, LARGE and AGGREGATED_DEVICE are built from the same cells, so data-class
        // equality cannot tell them apart.
        @JvmField val SMALL = cells(2, 1)
        @JvmField val SQUARE = cells(1, 1)
        @JvmField val LARGE = cells(4, 2)
        @JvmField val BLUETOOTH_WIDE = cells(4, 1)
        @JvmField val AGGREGATED_DEVICE = cells(4, 2)
    }
}

/** dp to px with the device's display density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

/** A widget's size option (dp) in px, as its callers build a [PreviewSize] from it. */
fun Int.toDp(): Int = dpToPx(this)

/** A size option of an app widget (dp, 0 when the host did not report it) as a preview side in px. */
fun toPreviewDimension(dp: Int): Int = dpToPx(dp.coerceAtLeast(0))
