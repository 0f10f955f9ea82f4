package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.list

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

/** The small today widget's event list (gridview_events): today's rows from its factory. */
@AndroidEntryPoint(RemoteViewsService::class)
class CalendarEventService : Hilt_CalendarEventService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory =
        CalendarEventRemoteFactory(applicationContext, intent)
}
