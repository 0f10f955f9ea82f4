package unnamed

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * The text colour that reads on this background colour: white on a dark one, black on a light one
 * (what AndroidColorX's Int.contrasting() gives with its defaults).
 */
fun Int.contrasting(): Int = if (ColorUtils.calculateLuminance(this) < 0.5) Color.WHITE else Color.BLACK
