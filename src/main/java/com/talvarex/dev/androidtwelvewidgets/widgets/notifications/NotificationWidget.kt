/*
 * Home-screen widget provider that redraws notification widgets through the shared
 * NotificationWidgetUpdater. The companion's updateWidget reads a widget's stored config, fetches
 * the stored notification for the config's selected package, and passes both to the updater. The
 * two overrides run their work in a coroutine from CoroutineScopeProvider, so the broadcast
 * callback returns at once. A resize redraws one widget with no notification, and an update
 * redraws all widgets.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.AppNotificationsRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.selectedPackage

@AndroidEntryPoint(BaseAppWidgetProvider::class)
class NotificationWidget : Hilt_NotificationWidget() {

    companion object {
        @JvmField
        val updater = NotificationWidgetUpdater

        /** Redraws the widget with its app's newest stored notification (WidgetRefresher's refresh). */
        suspend fun updateWidget(
            context: Context,
            appWidgetId: Int,
            repository: WidgetConfigRepository,
            notificationsRepository: AppNotificationsRepositoryImpl,
        ) {
            // A widget with no stored config is skipped without drawing.
            val config = repository.getWidgetConfig(appWidgetId).first() ?: return
            val notification = notificationsRepository.getNotification(config.selectedPackage(context)).first()
            updater.updateWidget(context, appWidgetId, config, notification)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The platform may pass a null context to this override; without one nothing is redrawn.
        context ?: return

        val entryPoint: WidgetEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            entryPoint.widgetConfigRepository().getWidgetConfig(appWidgetId).first()?.let {
                // A null notification is passed, so the redraw after an options change uses only
                // the config.
                updater.updateWidget(context, appWidgetId, it, null)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The widget ids are used only to resolve the entry point here. updateAllWidgets is given
        // the config repository and nothing else.
        val entryPoint: WidgetEntryPoint = AppWidgetEntryPoints.get(
            context,
            appWidgetManager,
            appWidgetIds,
            WidgetEntryPoint::class.java
        )
        CoroutineScopeProvider.scope().launch {
            updater.updateAllWidgets(context, entryPoint.widgetConfigRepository())
        }
    }

}
