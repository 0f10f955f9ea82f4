/*
 * Refreshes the calendar widgets off the main thread when a provider-changed broadcast arrives,
 * and holds the broadcast open with goAsync until the refresh ends.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The calendar provider changed (an event added, moved or deleted): the calendar widgets are
 * redrawn. Registered by the services with a content://com.android.calendar filter.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class CalendarBroadcastReceiver : Hilt_CalendarBroadcastReceiver() {

    @Inject
    lateinit var appUtils: WidgetRefresher

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other actions return before goAsync, so no pending result is left unfinished.
        if (intent.action != Intent.ACTION_PROVIDER_CHANGED) return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appUtils.updateCalendarWidgets(context)
            } finally {
                // The finally block makes sure finish runs even if updateCalendarWidgets throws,
                // so the broadcast is never left pending.
                pending.finish()
            }
        }
    }
}
