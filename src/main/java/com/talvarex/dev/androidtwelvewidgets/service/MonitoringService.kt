/*
 * Runs a foreground service that keeps the home-screen widgets current in two ways: it registers
 * each broadcast receiver only when appWidgetHelper reports a matching widget, and it refreshes
 * the widgets on a quarter-hour alarm. Other components drive it through intents built by the
 * companion functions, and onStartCommand dispatches on the intent action to start, stop, refresh,
 * or register and unregister a single receiver. Each receiver lives in a nullable field that
 * doubles as its registered flag, so repeated start requests do not register twice and onDestroy
 * can release whatever is present. The refresh alarm targets this same service with the
 * UPDATE_WIDGETS action, and that branch schedules the next alarm, forming a chain that
 * _stopService and onDestroy cancel.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.Process
import android.os.SystemClock
import android.provider.CalendarContract
import android.util.Log

import androidx.core.app.NotificationCompat

import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.HomeActivity
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.receivers.BluetoothBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.CalendarBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.PowerConnectionReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.RefreshWidgetsBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.TimeTickReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.WifiBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget

import dagger.hilt.android.AndroidEntryPoint
import extensions.registerReceiverCompat

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Foreground service that registers the receivers needed by the widgets
 * placed on the home screen and keeps all widgets updated.
 */
@AndroidEntryPoint(Service::class)
class MonitoringService : Hilt_MonitoringService() {
    /**
     * Filled by Hilt during super.onCreate(), so it is ready before any onStartCommand call; every
     * register function and updateAllWidgets read it.
     */
    @Inject
    lateinit var appWidgetHelper: AppWidgetHelper

    companion object {
        const val NOTIFICATION_CHANNEL_NAME = "MonitoringService"
        const val NOTIFICATION_CHANNEL_ID = "com.talvarex.dev.androidtwelvewidgets.MonitoringService"
        /**
         * The register and unregister intents carry the Receiver enum constant's name under these
         * keys, and onStartCommand turns it back into the constant with Receiver.valueOf.
         */
        const val EXTRA_REGISTER_RECEIVER_KEY: String = "EXTRA_REGISTER_RECEIVER_KEY"
        const val EXTRA_UNREGISTER_RECEIVER_KEY: String = "EXTRA_UNREGISTER_RECEIVER_KEY"
        private const val LOG_TAG = "MonitoringService"


        fun startServiceIntent(context: Context): Intent {
            return Intent(context, MonitoringService::class.java).apply {
                action = Actions.START.name
            }
        }

        fun updateWidgetsIntent(context: Context): Intent {
            return Intent(context, MonitoringService::class.java).apply {
                action = Actions.UPDATE_WIDGETS.name
            }
        }

        /**
         * Start this intent with startService or startForegroundService; the service then
         * registers only that one receiver, and only if the matching widget is present.
         */
        fun registerReceiverIntent(context: Context, receiver: Receiver): Intent {
            return Intent(context, MonitoringService::class.java).apply {
                action = Actions.REGISTER_RECEIVER.name
                putExtra(EXTRA_REGISTER_RECEIVER_KEY, receiver.name)
            }
        }

        fun unregisterReceiverIntent(context: Context, receiver: Receiver): Intent {
            return Intent(context, MonitoringService::class.java).apply {
                action = Actions.UNREGISTER_RECEIVER.name
                putExtra(EXTRA_UNREGISTER_RECEIVER_KEY, receiver.name)
            }
        }
    }

    /**
     * Set only by _startService and cleared by _stopService; it stops a second START or a sticky
     * restart from scheduling the alarm and refreshing twice.
     */
    private var isServiceStarted = false

    // Receivers
    private var bluetoothBroadcastReceiver: BluetoothBroadcastReceiver? = null
    /**
     * A non-null field marks a receiver that its register function has registered; the register
     * functions skip non-null fields and the unregister functions set them back to null.
     */
    private var wifiBroadcastReceiver: WifiBroadcastReceiver? = null
    private var timeTickBroadcastReceiver: TimeTickReceiver? = null
    private var powerConnectionReceiver: PowerConnectionReceiver? = null
    private var calendarBroadcastReceiver: CalendarBroadcastReceiver? = null

    // Intent filters for the receivers
    private val bluetoothIntentFilter = IntentFilter().apply {
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Besides the system state change, the same receiver also gets this app-defined action, so
        // one registration covers both sources.
        addAction("com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH")
    }
    private val wifiStateIntentFilter = IntentFilter().apply {
        addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        addAction("com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI")
    }
    private val timeTickIntentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_TICK)
        // Listed here so the broadcast sent right after registration in registerTimeTickReceiver
        // reaches the new receiver at once.
        addAction("com.talvarex.dev.androidtwelvewidgets.ACTION_FORCE_START")
    }
    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering this filter delivers the latest
     * battery state to the receiver right away.
     */
    private val powerConnectionIntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    /**
     * The content scheme and calendar authority narrow ACTION_PROVIDER_CHANGED to change notices
     * from the calendar provider only.
     */
    private val calendarBroadcastIntentFilter = IntentFilter(Intent.ACTION_PROVIDER_CHANGED).apply {
        addDataScheme("content")
        addDataAuthority(CalendarContract.AUTHORITY, null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when {
                // Each register call checks its own field and widget, so it is harmless to repeat;
                // _startService adds the alarm and the first refresh once.
                intent.action == Actions.START.name -> {
                    // Initialize the receivers needed by the widgets on the home screen
                    registerBluetoothReceiver()
                    registerWifiReceiver()
                    registerTimeTickReceiver()
                    registerPowerConnectionReceiver()
                    registerCalendarBroadcastReceiver()
                    // Start
                    _startService()
                }
                intent.action == Actions.STOP.name -> {
                    _stopService()
                }
                intent.action == Actions.UPDATE_WIDGETS.name -> {
                    updateAllWidgets()
                    // The alarm set by setExact fires once, so each refresh must book the next
                    // quarter hour or updates would stop after one firing.
                    scheduleWidgetsUpdate(applicationContext)
                }
                intent.action == Actions.REGISTER_RECEIVER.name -> {
                    // A missing extra makes getStringExtra return null and the branch does
                    // nothing; a name that is not a Receiver constant makes valueOf throw
                    // IllegalArgumentException.
                    intent.getStringExtra(EXTRA_REGISTER_RECEIVER_KEY)?.let {
                        when (Receiver.valueOf(it)) {
                            Receiver.BLUETOOTH -> registerBluetoothReceiver()
                            Receiver.WIFI -> registerWifiReceiver()
                            Receiver.TIME_TICK -> registerTimeTickReceiver()
                            Receiver.POWER -> registerPowerConnectionReceiver()
                            Receiver.CALENDAR -> registerCalendarBroadcastReceiver()
                            else -> {}
                        }
                    }
                }
                intent.action == Actions.UNREGISTER_RECEIVER.name -> {
                    intent.getStringExtra(EXTRA_UNREGISTER_RECEIVER_KEY)?.let {
                        when (Receiver.valueOf(it)) {
                            Receiver.BLUETOOTH -> unregisterBluetoothReceiver()
                            Receiver.WIFI -> unregisterWifiReceiver()
                            Receiver.TIME_TICK -> unregisterTimeTickReceiver()
                            Receiver.POWER -> unregisterPowerConnectionReceiver()
                            Receiver.CALENDAR -> unregisterCalendarBroadcastReceiver()
                            else -> {}
                        }
                    }
                }
                else -> {
                    // Reached when the action is null or matches none of the handled Actions
                    // names.
                    Log.e(LOG_TAG, "This should never happen. No action in the received intent")
                }
            }
        } else {
            // START_STICKY makes the system restart the service with a null intent. This branch
            // registers the receivers again, schedules the alarm and refreshes the widgets.
            registerBluetoothReceiver()
            registerWifiReceiver()
            registerTimeTickReceiver()
            registerPowerConnectionReceiver()
            registerCalendarBroadcastReceiver()
            _startService()
            Log.e(
                LOG_TAG,
                "with a null intent. It has been probably restarted by the system."
            )
        }

        return START_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Refreshing here redraws the widgets whenever the framework reports a configuration
        // change to the service.
        super.onConfigurationChanged(newConfig)
        // Update all widgets
        updateAllWidgets()
    }

    /**
     * Bluetooth
     */
    private fun registerBluetoothReceiver() {
        // The null check blocks a second registration of the same receiver, and the widget check
        // keeps the receiver off when no Bluetooth toggle widget is placed.
        if (bluetoothBroadcastReceiver == null && appWidgetHelper.isAnyWidgetOnHomescreen(BluetoothToggleWidget::class.java)) {
            bluetoothBroadcastReceiver = BluetoothBroadcastReceiver()
            registerReceiverCompat(bluetoothBroadcastReceiver, bluetoothIntentFilter)
        }
    }

    /**
     * Wifi
     */
    private fun registerWifiReceiver() {
        if (wifiBroadcastReceiver == null && appWidgetHelper.isAnyWidgetOnHomescreen(WiFiToggleWidget::class.java)) {
            wifiBroadcastReceiver = WifiBroadcastReceiver()
            registerReceiverCompat(wifiBroadcastReceiver, wifiStateIntentFilter)
        }
    }

    /**
     * Time tick
     */
    private fun registerTimeTickReceiver() {
        val providers = listOf(
            CircleAnalogClockWidget::class.java,
            PetalsAnalogClockWidget::class.java
        )
        // The two clock widget providers share one time-tick receiver, so it is registered when
        // either kind is on the home screen.
        if (timeTickBroadcastReceiver == null && appWidgetHelper.isAnyWidgetOnHomescreen(providers)) {
            timeTickBroadcastReceiver?.stopUpdates()
            timeTickBroadcastReceiver = TimeTickReceiver()
            registerReceiverCompat(timeTickBroadcastReceiver, timeTickIntentFilter)
            // Force the Intent.ACTION_TIME_TICK broadcast receiver to be started immediately instead of waiting for the next minute
            Intent().apply {
                action = "com.talvarex.dev.androidtwelvewidgets.ACTION_FORCE_START"
            }.also { sendBroadcast(it) }
        }
    }

    /**
     * Power connection
     */
    private fun registerPowerConnectionReceiver() {
        // Only SmallBasicBatteryWidget needs the battery broadcasts, so no receiver is registered
        // without one placed.
        if (powerConnectionReceiver == null && appWidgetHelper.isAnyWidgetOnHomescreen(
                SmallBasicBatteryWidget::class.java
            )
        ) {
            powerConnectionReceiver = PowerConnectionReceiver()
            registerReceiverCompat(powerConnectionReceiver, powerConnectionIntentFilter)
        }
    }

    /**
     * Calendar
     */
    private fun registerCalendarBroadcastReceiver() {
        if (calendarBroadcastReceiver == null && appWidgetHelper.isAnyWidgetOnHomescreen(
                CalendarSmallTodayWidget::class.java
            )
        ) {
            calendarBroadcastReceiver = CalendarBroadcastReceiver()
            registerReceiverCompat(calendarBroadcastReceiver, calendarBroadcastIntentFilter)
        }
    }

    /**
     * onBind
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The channel must exist before startForeground posts its notification on Android O and later,
     * so the order of these two calls matters.
     */
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel(applicationContext)
        // Notification id 123 is the foreground notification; stopForeground(true) in _stopService
        // removes it again.
        startForeground(123, createNotification(applicationContext))
    }

    /**
     * Fires when the app's task is removed and restarts this service one second later. The restart
     * intent carries the START action, so onStartCommand sets everything up again. ELAPSED_REALTIME does
     * not wake the device, so the restart can wait until the device is awake.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        val restartServiceIntent = Intent(applicationContext, MonitoringService::class.java).also {
            it.action = Actions.START.name
            // FLAG_ONE_SHOT lets the restart PendingIntent be used once, and request code 1 with
            // getService keeps it separate from the widget alarm's code 101.
            it.setPackage(packageName)
        }
        val restartServicePendingIntent: PendingIntent =
            PendingIntent.getService(
                this,
                1,
                restartServiceIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        applicationContext.getSystemService(Context.ALARM_SERVICE)
        val alarmService: AlarmManager =
            applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        )
    }

    /**
     * Cancelling the alarm here ends the UPDATE_WIDGETS chain, and each unregister call is a no-op
     * for a receiver that was never registered.
     */
    override fun onDestroy() {
        super.onDestroy()

        cancelWidgetsUpdate(applicationContext)

        unregisterBluetoothReceiver()
        unregisterWifiReceiver()
        unregisterTimeTickReceiver()
        unregisterPowerConnectionReceiver()
        unregisterCalendarBroadcastReceiver()
    }

    /**
     * stopUpdates runs before unregistering, and the field is cleared even when unregisterReceiver
     * throws, so a later registerTimeTickReceiver can create a fresh receiver.
     */
    private fun unregisterTimeTickReceiver() {
        timeTickBroadcastReceiver?.let {
            try {
                timeTickBroadcastReceiver?.stopUpdates()
                unregisterReceiver(timeTickBroadcastReceiver)
            } catch (exception: Exception) {
                Log.e(
                    LOG_TAG,
                    exception.message ?: "Failed to unregister timeTickBroadcastReceiver"
                )
            }
            timeTickBroadcastReceiver = null
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
     * the catch logs it and the field is still reset to null.
     */
    private fun unregisterWifiReceiver() {
        wifiBroadcastReceiver?.let {
            try {
                unregisterReceiver(wifiBroadcastReceiver)
            } catch (exception: Exception) {
                Log.e(
                    LOG_TAG,
                    exception.message ?: "Failed to unregister wifiBroadcastReceiver"
                )
            }
            wifiBroadcastReceiver = null
        }
    }

    private fun unregisterBluetoothReceiver() {
        bluetoothBroadcastReceiver?.let {
            try {
                unregisterReceiver(bluetoothBroadcastReceiver)
            } catch (exception: Exception) {
                Log.e(
                    LOG_TAG,
                    exception.message ?: "Failed to unregister bluetoothBroadcastReceiver"
                )
            }
            bluetoothBroadcastReceiver = null
        }
    }

    private fun unregisterPowerConnectionReceiver() {
        powerConnectionReceiver?.let {
            try {
                unregisterReceiver(powerConnectionReceiver)
            } catch (exception: Exception) {
                Log.e(
                    LOG_TAG,
                    exception.message ?: "Failed to unregister powerConnectionReceiver"
                )
            }
            powerConnectionReceiver = null
        }
    }

    private fun unregisterCalendarBroadcastReceiver() {
        calendarBroadcastReceiver?.let {
            try {
                unregisterReceiver(calendarBroadcastReceiver)
            } catch (exception: Exception) {
                Log.e(
                    LOG_TAG,
                    exception.message ?: "Failed to unregister CalendarBroadcastReceiver"
                )
            }
            calendarBroadcastReceiver = null
        }
    }

    /**
     * The receivers are registered by the callers before this runs; the flag guards only the alarm
     * scheduling, the state update and the first refresh.
     */
    private fun _startService() {
        if (isServiceStarted) return

        isServiceStarted = true
        setServiceState(this, ServiceState.STARTED)

        scheduleWidgetsUpdate(applicationContext)
        updateAllWidgets()
    }

    private fun _stopService() {
        // stopForeground(true) takes the ongoing notification away before stopSelf asks the system
        // to destroy the service, which then runs onDestroy.
        try {
            // Stop the foreground service
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Service stopped without being started: ${e.message}")
        }

        isServiceStarted = false
        setServiceState(this, ServiceState.STOPPED)

        cancelWidgetsUpdate(applicationContext)
    }

    /**
     * The refresh runs on Dispatchers.IO in a new scope, so onStartCommand and
     * onConfigurationChanged return without waiting for it to finish.
     */
    private fun updateAllWidgets() {
        Log.d(LOG_TAG, "Updating all widgets")
        CoroutineScope(Dispatchers.IO).launch { appWidgetHelper.updateAllWidgets() }
    }

    /**
     * Set an exact alarm to fire at the next quarter of an hour to update all widgets
     * so that the time is never out of date or out of sync
     */
    private fun scheduleWidgetsUpdate(context: Context) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val alarmIntent = getWidgetsUpdatePendingIntent(context)

        // Cancelling first ensures only one pending widget alarm exists, because the PendingIntent
        // matches any earlier one with the same request code and intent.
        alarmMgr?.cancel(alarmIntent)

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val minute = calendar.get(Calendar.MINUTE)
        // The target is the next quarter after the current minute: minute 37 gives 45, and minute
        // 14 gives 15, never the current quarter.
        val minutesAlign = if (minute in 0..14) {
            15
        } else if (minute in 15..29) {
            30
        } else if (minute in 30..44) {
            45
        } else {
            0
        }
        // After the last quarter, move on to the start of the next hour
        val hourAlign = if (minutesAlign == 0) 1 else 0

        // Minutes 45 to 59 map to minute 0, so one hour is added: 10:50 becomes 11:00, and 23:50
        // rolls over to 00:00 of the next day through Calendar.add.
        calendar.add(Calendar.HOUR, hourAlign)
        // Seconds and milliseconds are kept from the current time, so 10:37:20 sets the alarm for
        // 10:45:20.
        calendar.set(Calendar.MINUTE, minutesAlign)

        val millis = calendar.timeInMillis
        // RTC_WAKEUP wakes the device at that wall-clock time, so the widgets refresh even while
        // the screen is off.
        alarmMgr?.setExact(AlarmManager.RTC_WAKEUP, millis, alarmIntent)
    }

    /**
     * Cancel the update all widgets alarm
     */
    private fun cancelWidgetsUpdate(context: Context) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmMgr?.cancel(getWidgetsUpdatePendingIntent(context))
    }

    /**
     * Get the Pending intent to update all widgets at the next scheduled time
     */
    private fun getWidgetsUpdatePendingIntent(context: Context): PendingIntent {
        // Request code 101 and the UPDATE_WIDGETS intent give the same PendingIntent identity in
        // schedule and cancel; FLAG_UPDATE_CURRENT reuses an existing one instead of making a
        // second.
        return PendingIntent.getService(
            context,
            101,
            updateWidgetsIntent(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createNotification(context: Context): Notification {

        val notificationIntent = Intent(this, HomeActivity::class.java)
        val refreshWidgetsIntent = Intent(this, RefreshWidgetsBroadcastReceiver::class.java).apply {
            action = "RefreshWidgetsBroadcastReceiver.REFRESH_WIDGETS"
        }

        // The content intent opens HomeActivity when the notification is tapped, while the added
        // action sends an explicit broadcast to RefreshWidgetsBroadcastReceiver.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
        val refreshWidgetsPendingIntent =
            PendingIntent.getBroadcast(this, 1, refreshWidgetsIntent, PendingIntent.FLAG_IMMUTABLE)

        var builder =
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_widgets_black_24dp)
                .setColor(resources.getColor(R.color.md_green_400))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Touch to open")
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .addAction(
                    R.drawable.ic_sync_black_24dp,
                    "Refresh widgets",
                    refreshWidgetsPendingIntent
                )

        return builder.build()
    }

    /**
     * Checks whether NotificationListenerServiceUpdate runs in this process and,
     * if it doesn't, disables and re-enables it so that the system rebinds it
     */
    private fun ensureCollectorRunning() {
        // The collector counts as running only if a running-services entry has this component and
        // the current process id; an entry in another process does not count.
        val collectorComponent = ComponentName(this, NotificationListenerServiceUpdate::class.java)
        Log.d("MonitoringService", "ensureCollectorRunning collectorComponent: $collectorComponent")
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var collectorRunning = false
        // A null list logs a warning and returns without toggling the component.
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        if (runningServices == null) {
            Log.w(
                "MonitoringService",
                "ensureCollectorRunning() runningServices is NULL"
            )
            return
        }
        for (service in runningServices) {
            if (service.service == collectorComponent) {
                Log.w(
                    "MonitoringService", "ensureCollectorRunning service - pid: " + service.pid + ", currentPID: " + Process.myPid() + ", clientPackage: " + service.clientPackage + ", clientCount: " + service.clientCount + ", clientLabel: " + if (service.clientLabel == 0) "0" else "(" + resources.getString(
                        service.clientLabel
                    ) + ")"
                )
                if (service.pid == Process.myPid()) collectorRunning =
                    true
            }
        }
        if (collectorRunning) {
            Log.d(
                    "MonitoringService",
                    "ensureCollectorRunning: collector is running"
            )
            return
        }
        Log.d(
                "MonitoringService",
                "ensureCollectorRunning: collector not running, reviving..."
        )

        toggleNotificationListenerService()
    }

    private fun toggleNotificationListenerService() {
        Log.d(
            "MonitoringService",
            "toggleNotificationListenerService() called"
        )

        val pm = packageManager

        val componentName = ComponentName(this, NotificationListenerServiceUpdate::class.java)
        // With DONT_KILL_APP, disabling and then re-enabling the component leaves the app process
        // alive while the system drops and rebinds the listener.
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )

        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun disableNotificationListenerService() {
        Log.d(
            "MonitoringService",
            "disableNotificationListenerService() called"
        )

        val componentName = ComponentName(this, NotificationListenerServiceUpdate::class.java)

        val pm = packageManager
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    private fun createNotificationChannel(context: Context) {
        // Notification channels exist only from Android O on; below that the builder's priority is
        // used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            this.description = NOTIFICATION_CHANNEL_NAME
            // Passing null clears the channel sound, so the ongoing notification posts without any
            // audio.
            setSound(null, null)
        }
        // Register the channel with the system
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
