/*
 * Binds the widget's list adapter: every request for a view factory gets a new
 * CalendarEventRemoteFactory built from the application context and the binding intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.day_events.list

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class CalendarEventService : Hilt_CalendarEventService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return CalendarEventRemoteFactory(
            applicationContext, intent
        )
    }

}
