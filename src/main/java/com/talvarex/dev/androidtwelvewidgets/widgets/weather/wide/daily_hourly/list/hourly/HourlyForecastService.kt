/*
 * Hands the daily and hourly widget's hour list a new HourlyForecastRemoteFactory per request,
 * built from the application context and that request's intent. Hilt's generated base injects the
 * service.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily_hourly.list.hourly

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

/** The daily and hourly widget's hour list (listview_hourly): rows from the hours JSON in the intent. */
@AndroidEntryPoint(RemoteViewsService::class)
class HourlyForecastService : Hilt_HourlyForecastService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        HourlyForecastRemoteFactory(applicationContext, intent)
}
