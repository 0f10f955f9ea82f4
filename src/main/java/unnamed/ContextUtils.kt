/*
 * Holds small context helpers for the home screen. One checks night mode; the other asks the
 * launcher to pin a widget and hands it a PendingIntent that starts the configure activity once
 * the widget is placed.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import kotlin.reflect.KClass

/** Context helpers of the home screen. */
object ContextUtils {

    /** True when the device is in night mode. */
    fun isDark(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Asks the launcher to pin a widget of the first provider in [providers]; once placed, the
     * launcher opens [configureClass] for it. False when the launcher cannot pin widgets.
     */
    fun requestPinWidget(context: Context, providers: List<KClass<out AppWidgetProvider>>, configureClass: KClass<out Activity>): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        // Returns before building any PendingIntent when the launcher reports that pinning is
        // unsupported.
        if (!manager.isRequestPinAppWidgetSupported) return false
        // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent per activity class.
        // FLAG_MUTABLE lets the system fill in extras, such as the new widget id, when the intent
        // fires.
        val configure = PendingIntent.getActivity(
            context, 0, Intent(context, configureClass.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // Only the first provider is pinned, and an empty list throws NoSuchElementException here.
        return manager.requestPinAppWidget(ComponentName(context, providers.first().java), null, configure)
    }
}
