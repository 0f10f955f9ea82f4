/*
 * Gives widget providers static access to Hilt's singleton graph and to AppWidgetManager.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Lookups for app widget providers' onUpdate: the singleton graph's entry point and the manager.
 * The update's manager and ids are not needed to reach the graph.
 */
object AppWidgetEntryPoints {
    /**
     * Only the context is used. EntryPointAccessors reaches the application component through it,
     * so the manager and ids passed in can be any values.
     */
    @JvmStatic
    fun <T : Any> get(
        context: Context,
        @Suppress("UNUSED_PARAMETER") appWidgetManager: AppWidgetManager,
        @Suppress("UNUSED_PARAMETER") appWidgetIds: IntArray,
        entryPoint: Class<T>,
    ): T = EntryPointAccessors.fromApplication(context, entryPoint)

    @JvmStatic
    fun getAppWidgetManager(context: Context): AppWidgetManager = AppWidgetManager.getInstance(context)
}
