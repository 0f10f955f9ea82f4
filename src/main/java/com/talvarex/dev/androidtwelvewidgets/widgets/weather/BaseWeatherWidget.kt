/*
 * Weather widget provider that clears per-widget data when widgets are removed and refreshes every
 * widget after a resize. It also handles the custom click action. A click broadcast carries the
 * widget id, and onReceive reads that widget's stored config. It then starts either the configured
 * app or a fallback weather screen, leaving everything else to BaseAppWidgetProvider.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.WidgetEntryPoint
import unnamed.createLaunchIntent
import unnamed.ActivityStarter.startActivitySafely

open class BaseWeatherWidget : BaseAppWidgetProvider() {
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {

        appWidgetIds.forEach {
            appUtils.deleteWeatherWidgetData(it)
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Launched without being awaited, so the callback returns at once. All widgets are
        // refreshed afterwards, not only the resized one.
        GlobalScope.launch(Dispatchers.Default) {
            appUtils.updateAllWidgets()
        }
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent?) {

        super.onReceive(context, intent)
        if (intent?.action == "WEATHER_WIDGET_ACTION_CLICK" && context != null) {

            // A missing extra yields INVALID_APPWIDGET_ID, and that id is still looked up in the
            // repository.
            val id: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            val repo: WidgetConfigRepository =
                EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java).widgetConfigRepository()
            // Blocks the receiver until the config's first value is read and the activity start
            // has been requested.
            runBlocking {
                val config = repo.getWidgetConfig(id).first()

                // A null config and a config with no appToLaunchPackage both take the fallback
                // branch.
                val intent: Intent = when (val launchPackage = config?.appToLaunchPackage) {
                    // Without a configured app, open the Google app's weather screen
                    null -> Intent("android.intent.action.VIEW").apply {
                        data = Uri.parse("dynact://velour/weather/ProxyActivity")
                        setClassName(
                            "com.google.android.googlequicksearchbox",
                            "com.google.android.apps.gsa.velour.DynamicActivityTrampoline"
                        )
                        // A new task is needed because the start comes from a receiver's context,
                        // not from an activity.
                        flags = flags + Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    else -> createLaunchIntent(context, launchPackage)
                }

                startActivitySafely(
                    context,
                    intent
                ) {}
            }
        }
    }
}
