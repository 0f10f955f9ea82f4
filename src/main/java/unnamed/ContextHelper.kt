/*
 * Derives the foundry widgets' settings from the context's current configuration. It masks uiMode
 * to its night bits, so other mode flags never affect the dark flag.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration

object ContextHelper {
    /** The foundry widgets' settings for the current configuration: dark while night mode is on. */
    fun readSettings(context: Context): WidgetSettings =
        WidgetSettings(
            isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES,
        )
}
