/*
 * Hands the daily and hourly widget's day list a new DailyForecastRemoteFactory per request, built
 * from the application context and that request's intent. Hilt's generated base injects the
 * service.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.daily

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

/** The daily and hourly widget's day list (listview_daily): rows from the forecast JSON in the intent. */
@AndroidEntryPoint(RemoteViewsService::class)
class DailyForecastService : Hilt_DailyForecastService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        DailyForecastRemoteFactory(applicationContext, intent)
}
