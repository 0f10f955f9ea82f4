/*
 * Bridges suspend repository reads to the blocking calls a list factory makes, by running them in
 * runBlocking on the calling thread.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** What a list factory (a RemoteViewsFactory, on a binder thread) reads of its widget's stored config. */
object WidgetConfigLookups {
    /** The stored config of the widget whose id the factory's intent carries; null when none is stored. */
    @JvmStatic
    fun configFor(entryPoint: WidgetEntryPoint, intent: Intent): MigrationRecord? = runBlocking {
        // first takes the Flow's current value and stops collecting. A missing extra gives
        // INVALID_APPWIDGET_ID, which is 0, an id the system never assigns to a widget.
        entryPoint.widgetConfigRepository()
            .getWidgetConfig(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            .first()
    }

    /** The colours the config's palette gives. */
    @JvmStatic
    fun colorsFor(record: MigrationRecord, context: Context): ColorScheme = record.resolveWidgetColors(context)
}
