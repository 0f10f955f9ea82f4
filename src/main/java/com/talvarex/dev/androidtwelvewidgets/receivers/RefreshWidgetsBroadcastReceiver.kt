/*
 * Handles a custom refresh broadcast by starting two independent coroutines: one runs the injected
 * widget updater, and the other refreshes every widget through SupervisorGlanceManager.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.management.SupervisorGlanceManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint

class RefreshWidgetsBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Either argument being null ends the call without any update.
        if (intent == null || context == null) return

        // Only this exact action string is handled; any other action falls through the when and
        // does nothing.
        when (intent.action) {
            "RefreshWidgetsBroadcastReceiver.REFRESH_WIDGETS" -> {
                // Dependencies come from the application-level entry point because this receiver
                // is not itself injected.
                val entryPoint: WidgetEntryPoint = EntryPointAccessors.fromApplication(
                    context,
                    WidgetEntryPoint::class.java
                )

                // The two launches are unrelated, so their completion order is not fixed and one
                // failing does not stop the other.
                CoroutineScopeProvider.scope().launch {
                    entryPoint.widgetUpdater().updateWidgets()
                }

                GlobalScope.launch(Dispatchers.Default) {
                    SupervisorGlanceManager.updateAll(context)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
