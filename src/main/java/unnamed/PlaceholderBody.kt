/*
 * Uses only the scheme's background colour; the action and content pass straight to
 * GlanceBackground.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.action.Action
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme

/** A widget body on the background colour of [background] that runs [action] when tapped. */
@Composable
fun PlaceholderBody(background: ColorScheme, action: Action, content: @Composable () -> Unit) {
    GlanceBackground(backgroundColor = background.background, action = action, content = content)
}
