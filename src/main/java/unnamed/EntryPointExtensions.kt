package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context

/** The singleton graph's entry point [T] (EntryPointResolver). */
inline fun <reified T : Any> Context.resolveEntryPoint(): T = EntryPointResolver.resolve(this, T::class.java)

/** The singleton graph's entry point [T] from a provider's onUpdate (AppWidgetEntryPoints). */
inline fun <reified T : Any> Context.resolveAppWidgetEntryPoint(widgetManager: AppWidgetManager, appWidgetIds: IntArray): T =
    AppWidgetEntryPoints.get(this, widgetManager, appWidgetIds, T::class.java)
