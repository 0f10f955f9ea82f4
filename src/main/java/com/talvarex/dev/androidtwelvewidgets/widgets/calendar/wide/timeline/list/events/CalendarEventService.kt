/*
 * Hands the widget host a new CalendarEventRemoteFactory for each bind request, built from the
 * application context and the incoming intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.events

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class CalendarEventService : Hilt_CalendarEventService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return CalendarEventRemoteFactory(applicationContext, intent)
    }
}
