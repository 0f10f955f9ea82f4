/*
 * Hilt-injected RemoteViewsService that creates a CalendarEventRemoteFactory for each request,
 * passing the application context and the adapter intent with the widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.big.list

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class CalendarEventService : Hilt_CalendarEventService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory {
        return CalendarEventRemoteFactory(applicationContext, intent)
    }
}
