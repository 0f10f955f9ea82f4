/*
 * Supplies the wide daily widget's remote list adapter. Each bind request gets a new
 * DailyForecastRemoteFactory holding the application context and that request's intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather.wide.daily.list

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

/** The wide daily widget's day list (listview_daily): rows from the forecast JSON in the intent. */
@AndroidEntryPoint(RemoteViewsService::class)
class DailyForecastService : Hilt_DailyForecastService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        DailyForecastRemoteFactory(applicationContext, intent)
}
