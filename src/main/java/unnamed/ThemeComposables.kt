/*
 * Picks a Material 3 colour scheme from two flags and the platform version, then wraps content in
 * MaterialTheme so everything inside reads those colours.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import android.os.Build

object ThemeComposables {
    /** The app's Material theme: the wallpaper's colours (API 31+) when [dynamicColor], else the baseline. */
    @JvmStatic
    @Composable
    fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), dynamicColor: Boolean = true, content: @Composable () -> Unit) {
        val context = LocalContext.current
        val colorScheme = when {
            // VERSION_CODES.S is API 31, the first level with wallpaper-based schemes. For
            // example, on API 30 with darkTheme true, the next branch gives darkColorScheme() even
            // when dynamicColor is true.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            darkTheme -> darkColorScheme()
            else -> lightColorScheme()
        }
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
