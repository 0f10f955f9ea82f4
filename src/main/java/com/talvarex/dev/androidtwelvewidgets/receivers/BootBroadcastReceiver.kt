/*
 * On boot completion, starts the supervisor again and then refreshes every widget in the
 * background. goAsync keeps the broadcast alive while the IO coroutine runs. The finally block
 * releases it even if the refresh throws.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After a reboot: starts the supervisor again when widgets are placed (it registers its receivers
 * and alarm again) and redraws the widgets.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class BootBroadcastReceiver : Hilt_BootBroadcastReceiver() {

    @Inject
    lateinit var appUtils: WidgetRefresher

    override fun onReceive(context: Context, intent: Intent) {
        // The generated base class injects in its onReceive.
        super.onReceive(context, intent)
        // Any other action that reaches this receiver does nothing beyond injection.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Runs on the main thread before the async part, so it happens even if the refresh later
        // fails.
        SupervisorStarter.updateService(context)
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appUtils.updateAllWidgets()
            } finally {
                pending.finish()
            }
        }
    }
}
