/*
 * Widget provider for the small horizontal weather widget. A size change, a retry broadcast and a
 * system update request each launch a coroutine that asks the widget refresher to update all
 * widgets of this kind. The refresher then returns, through the companion, to
 * `WeatherSmallHorizontalWidgetUpdater` with the fetched weather.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import unnamed.MigrationRecord
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.BaseWeatherWidget
import kotlinx.coroutines.launch
import unnamed.AppWidgetEntryPoints
import unnamed.ComponentLocator
import dagger.hilt.android.internal.Contexts
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint

class WeatherSmallHorizontalWidget : BaseWeatherWidget() {
  override fun onAppWidgetOptionsChanged(
    context: Context?,
    appWidgetManager: AppWidgetManager?,
    appWidgetId: Int,
    newOptions: Bundle?,
  ) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    // A null context ends the handler after the base class has run, so no refresh is launched.
    val safeContext = context ?: return
    val entryPoint = EntryPointResolver.resolve(safeContext, WidgetEntryPoint::class.java)
    CoroutineScopeProvider.scope().launch {
      entryPoint.widgetRefresher().updateWeatherSmallHorizontalWidgets()
    }
  }

  override fun onReceive(context: Context, intent: Intent?) {
    super.onReceive(context, intent)
    // Other actions are left to the base class. For system update broadcasts, the base class then
    // calls `onUpdate`.
    if (intent?.action == "com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.horizontal.RETRY") {
      val entryPoint = ComponentLocator.get(
        WidgetEntryPoint::class.java,
        Contexts.getApplication(context.applicationContext.applicationContext),
      )
      CoroutineScopeProvider.scope().launch {
        entryPoint.widgetRefresher().updateWeatherSmallHorizontalWidgets()
      }
    }
  }

  override fun onUpdate(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetIds: IntArray,
  ) {
    // The given ids serve only to resolve the entry point, because the refresher updates every
    // widget of this kind.
    val entryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds, WidgetEntryPoint::class.java)
    CoroutineScopeProvider.scope().launch {
      entryPoint.widgetRefresher().updateWeatherSmallHorizontalWidgets()
    }
  }

  companion object {
    /** WidgetRefresher's success step: the fetched weather drawn by the updater. */
    suspend fun updateWidget(appWidgetId: Int, config: MigrationRecord, context: Context, weather: Weather?) {
      // Null weather returns early, so the widget keeps its previous views.
      WeatherSmallHorizontalWidgetUpdater.updateOnSuccess(appWidgetId, config, context, weather ?: return)
    }
  }
}
