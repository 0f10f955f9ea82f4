/*
 * Fixed ARGB status-bar colours for dark and light mode.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the home screen's window. */
object AppColors {
    val darkStatusBar = Color(0xFF1C1B1F)
    val lightStatusBar = Color(0xFFFFFBFE)
}
