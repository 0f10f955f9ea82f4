package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** What the RemoteViews list factories read blocking (through CoroutineRunner) for each row. */
object WidgetConfigBlocks {
    /** The stored config of the widget the list intent names ("appWidgetId"; 0 when absent). */
    @JvmStatic
    fun widgetConfiguration(entryPoint: WidgetEntryPoint, intent: Intent): suspend CoroutineScope.() -> MigrationRecord? = {
        entryPoint.widgetConfigRepository().getWidgetConfig(intent.getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)).first()
    }

    /** The colours that config draws with. */
    @JvmStatic
    fun colorScheme(record: MigrationRecord, context: Context): suspend CoroutineScope.() -> ColorScheme = {
        record.resolveWidgetColors(context)
    }
}
