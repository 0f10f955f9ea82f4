/*
 * Hands the widget host a new AgendaDayRemoteFactory for each bind request, built from the
 * application context and the incoming intent.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.calendar.wide.timeline.list.days

import android.content.Intent
import android.widget.RemoteViewsService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(RemoteViewsService::class)
class AgendaDayService : Hilt_AgendaDayService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return AgendaDayRemoteFactory(applicationContext, intent)
    }
}
