/*
 * Hands the widget host a new AgendaHeaderDayRemoteFactory for each bind request, built from the
 * application context and the incoming intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.header

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class AgendaHeaderDayService: Hilt_AgendaHeaderDayService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return AgendaHeaderDayRemoteFactory(applicationContext, intent)
    }
}
