package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The app's Glance widgets as a whole. */
object GlanceWidgetsManager {

    /**
     * Asks every placed Glance widget of the app to redraw: each Glance receiver with placed widgets
     * gets APPWIDGET_UPDATE with their ids, as the system sends it, so its onUpdate renders them again.
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun updateAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        manager.installedProviders
            .filter { it.provider.packageName == context.packageName }
            .filter { info ->
                runCatching { GlanceAppWidgetReceiver::class.java.isAssignableFrom(Class.forName(info.provider.className)) }
                    .getOrDefault(false)
            }
            .forEach { info ->
                val ids = manager.getAppWidgetIds(info.provider)
                if (ids.isNotEmpty()) {
                    context.sendBroadcast(
                        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                            .setComponent(info.provider)
                            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                    )
                }
            }
    }
}
