/*
 * Answers questions about this app's placed widgets and about other installed apps. It gives a
 * provider's widget ids, whether any widget is placed at all, an app's launch intent and icon, and
 * the icon's dominant colour, and it formats screen-time durations. Each helper stands alone and
 * reads the system services again on every call, so there is no shared state and no call order.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

object WidgetUtils {
    /** The ids of the placed widgets of one provider. */
    @JvmStatic
    fun getWidgetIds(context: Context, provider: Class<out AppWidgetProvider>): IntArray =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider))

    /** The launcher intent of an installed app; null when it has none or is not installed. */
    @JvmStatic
    fun getLaunchIntent(context: Context, packageName: String): Intent? =
        context.packageManager.getLaunchIntentForPackage(packageName)

    /** Whether any widget of this app is placed on a home screen. */
    @JvmStatic
    fun hasAnyWidgets(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        // Only this app's providers count. A provider whose id array is empty has no placed
        // widget, so an app with providers but nothing on a home screen answers false.
        return manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .any { manager.getAppWidgetIds(it.provider).isNotEmpty() }
    }

    /** An installed app's icon; null when the app is not installed. */
    @JvmStatic
    fun loadAppIcon(context: Context, packageName: String): Drawable? =
        try { context.packageManager.getApplicationIcon(packageName) } catch (e: PackageManager.NameNotFoundException) { null }

    /** The dominant colour of an app's icon; grey when the app or its colours can't be had. */
    @JvmStatic
    fun getDominantColor(context: Context, packageName: String): Int =
        loadAppIcon(context, packageName)
            ?.let { Palette.from(it.toBitmap(48, 48)).generate().getDominantColor(android.graphics.Color.GRAY) }
            ?: android.graphics.Color.GRAY

    /** A screen-time duration as hours and minutes ("1h 35m", "42m"); an unknown one (Long.MAX_VALUE) as "--". */
    @JvmStatic
    fun formatDuration(durationMs: Long): String {
        if (durationMs == Long.MAX_VALUE) return "--"
        // Whole minutes, rounded down: 95_000 ms is 1 minute and 5_700_000 ms is 95 minutes.
        val minutes = durationMs / 60_000
        // 95 minutes gives "1h 35m", 59 minutes stays "59m", and 60 minutes gives "1h 0m".
        return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
    }
}
