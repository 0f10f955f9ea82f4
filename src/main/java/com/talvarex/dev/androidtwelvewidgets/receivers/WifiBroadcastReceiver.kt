/*
 * Keeps the Wi-Fi toggle widgets in step with the radio and opens Wi-Fi settings on request. A
 * system Wi-Fi state broadcast that reports enabled or disabled reads the current state from the
 * context and pushes it to every WiFiToggleWidget. A custom switch action opens the internet
 * connectivity panel on Android 10 and later, or the legacy Wi-Fi settings screen on older
 * releases.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import unnamed.ActivityStarter
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo
import unnamed.CoroutineScopeProvider
import unnamed.WidgetEntryPoint

@AndroidEntryPoint(BroadcastReceiver::class)
class WifiBroadcastReceiver : Hilt_WifiBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base class performs its injection inside onReceive, so this super
        // call must come first.
        super.onReceive(context, intent)
        when (intent?.action) {
            WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                // A missing extra defaults to UNKNOWN, which matches neither branch below, so no
                // widget is updated.
                val wifiStateExtra = intent.getIntExtra(
                    WifiManager.EXTRA_WIFI_STATE,
                    WifiManager.WIFI_STATE_UNKNOWN,
                )
                context?.let {
                    // The extra only decides whether to update. The data pushed to the widget is
                    // read fresh from the context, not taken from the broadcast.
                    val wifiStateInfo = getWifiStateInfo(context)
                    // ENABLING, DISABLING and UNKNOWN states are ignored. Only a settled on or off
                    // state triggers a refresh.
                    when (wifiStateExtra) {
                        WifiManager.WIFI_STATE_ENABLED -> {
                            // This branch and the DISABLED one are identical; both pass the same
                            // freshly read state.
                            val entryPoint: WidgetEntryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)

                            CoroutineScopeProvider.scope().launch {
                                WiFiToggleWidget.updateAll(context, entryPoint.widgetConfigRepository(), wifiStateInfo)
                            }
                        }

                        WifiManager.WIFI_STATE_DISABLED -> {
                            val entryPoint: WidgetEntryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)

                            CoroutineScopeProvider.scope().launch {
                                WiFiToggleWidget.updateAll(context, entryPoint.widgetConfigRepository(), wifiStateInfo)
                            }
                        }
                    }
                }
            }

            "com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI" -> {
                // Asserts a non-null context for the calls below; a null context throws here.
                context!!
                // Settings.Panel exists only from API 29 (Q), so older devices need the explicit
                // settings component.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                    // Starting an activity from a receiver's non-activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    val intent = Intent()
                    intent.setClassName(
                        "com.android.settings",
                        "com.android.settings.wifi.Settings_Wifi_Settings"
                    )

                    // The empty trailing lambda means nothing extra is done by this caller.
                    ActivityStarter.startActivitySafely(context, intent) {}
                }
            }

            else -> return
        }
    }
}
