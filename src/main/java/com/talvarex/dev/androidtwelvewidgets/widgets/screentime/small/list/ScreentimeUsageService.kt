/*
 * Hands each list adapter request for the small screen-time widget to a
 * ScreentimeUsageRemoteFactory, together with the intent that carries the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class ScreentimeUsageService : Hilt_ScreentimeUsageService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ScreentimeUsageRemoteFactory(applicationContext, intent)
    }
}
