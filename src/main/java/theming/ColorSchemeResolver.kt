/*
 * Builds a widget ColorScheme from an ARGB seed, light or dark by the device's night mode at the
 * time of the call.
 */
package theming

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.ContextUtils

/** Grows a widget colour scheme from one seed colour (ARGB), dark when the device is in night mode. */
object ColorSchemeResolver {
    fun create(seed: Int, context: Context): ColorScheme = ColorScheme.fromColor(Color(seed), ContextUtils.isDark(context))
}
