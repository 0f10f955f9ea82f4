/*
 * Redraws placed contact widgets from their stored configurations. Each system callback resolves
 * an entry point to reach the config repository. It then launches work on a shared scope that
 * reads a widget's current stored config and hands it to the helper's update. A widget with no
 * stored config is skipped.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.contacts.single

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.MigrationRecord as WidgetConfig
import unnamed.WidgetEntryPoint
import unnamed.CoroutineScopeProvider
import unnamed.resolveAppWidgetEntryPoint
import unnamed.WidgetUtils.getWidgetIds as getAppWidgetIds
import unnamed.resolveEntryPoint

/**
 * An Android app widget that displays a single contact.
 */
@AndroidEntryPoint(BaseAppWidgetProvider::class)
class ContactsSingleWidget : Hilt_ContactsSingleWidget() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widgetEp = context.resolveAppWidgetEntryPoint<WidgetEntryPoint>(appWidgetManager, appWidgetIds)
        // Update widget.
        CoroutineScopeProvider.scope().launch {
            // The appWidgetIds passed in are not used here, because updateAll looks up every
            // placed id of this widget class itself.
            updateAll(context, widgetEp.widgetConfigRepository())
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Update widget.
        context ?: return
        // This runs only when context is non-null, and only the one widget whose options changed
        // is redrawn.
        val widgetEp = context.resolveEntryPoint<WidgetEntryPoint>()
        CoroutineScopeProvider.scope().launch {
            // first() takes a single snapshot of the config flow. A null config leaves the widget
            // as it is.
            widgetEp.widgetConfigRepository().getWidgetConfig(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
        }
    }

    companion object {

        /**
         * Updates every placed instance of this widget that has a stored configuration.
         */
        suspend fun updateAll(context: Context, repository: WidgetConfigRepository) = coroutineScope {
            // Each id gets its own child coroutine, so reads run concurrently. coroutineScope
            // returns only after all of them finish, and a failure in one cancels the rest.
            getAppWidgetIds(context, ContactsSingleWidget::class.java).forEach { appWidgetId ->
                launch {
                    repository.getWidgetConfig(appWidgetId).first()?.let { config -> update(context, appWidgetId, config) }
                }
            }
        }

        /** WidgetRefresher's refresh of every contacts widget. */
        suspend fun updateWidgets(context: Context, repository: WidgetConfigRepository) = updateAll(context, repository)

        suspend fun update(context: Context, appWidgetId: Int, config: WidgetConfig) {
            // The helper's update builds the same views and adds the message and call taps.
            ContactsSingleWidgetHelper().update(context, appWidgetId, config)
        }
    }
}
