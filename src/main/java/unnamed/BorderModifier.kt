package unnamed

import kotlin.math.roundToInt

/** Temperature text of the sample weather: a reading rounded to whole degrees. */
object BorderModifier {
    @JvmStatic
    fun format(value: Double): Int = value.roundToInt()
}
