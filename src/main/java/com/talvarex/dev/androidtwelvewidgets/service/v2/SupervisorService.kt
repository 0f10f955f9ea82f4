/*
 * Keeps a foreground service alive that keeps the app's home-screen widgets current.
 * onStartCommand is the entry point: it posts the foreground notification, handles a STOP request,
 * and otherwise re-registers the battery, power, calendar, Bluetooth and Wi-Fi receivers, starts
 * the per-minute analog clock ticker, cycles the notification listener component, arms a
 * quarter-hour alarm and refreshes every widget. The quarter-hour alarm delivers a START intent
 * back to this service, so each alarm run re-enters onStartCommand and arms the next alarm. The
 * stopRequested flag is shared between stopService and onDestroy; it decides whether onDestroy
 * schedules a restart, which onTaskRemoved also does.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import androidx.core.app.ServiceCompat
import androidx.core.content.getSystemService
import com.talvarex.dev.androidtwelvewidgets.receivers.BluetoothBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.CalendarBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.PowerConnectionReceiver
import com.talvarex.dev.androidtwelvewidgets.receivers.WifiBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate
import com.talvarex.dev.androidtwelvewidgets.service.v2.receivers.SupervisorServiceRestartBroadcastReceiver
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.management.SupervisorGlanceManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.getPendingIntent
import extensions.registerReceiverCompat
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import notifications.ForegroundNotification
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import utils.formatTime
import utils.isAnalogClockEnabled
import utils.isBatteryEnabled
import utils.isBluetoothEnabled
import utils.isCalendarEnabled
import utils.isPeriodicUpdateEnabled
import utils.isWifiEnabled
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Background service to monitor and update AppWidgets
 */
@AndroidEntryPoint(Service::class)
class SupervisorService : Hilt_SupervisorService() {

    companion object {
        private val TICKER_PERIOD = 60.seconds

        /**
         * Builds the intent the quarter-hour alarm uses; the action is the enum constant's name so
         * that parseAction can map it back.
         */
        fun createStartIntent(context: Context, action: Action): Intent {
            val intent = Intent(context, SupervisorService::class.java)
            intent.action = action.name
            return intent
        }

        fun createStopIntent(context: Context): Intent {
            val intent = Intent(context, SupervisorService::class.java)
            // Must match Action.STOP.name exactly, otherwise parseAction returns UNKNOWN and the
            // service keeps running instead of stopping.
            intent.action = "STOP"
            return intent
        }
    }

    enum class Action {
        START, STOP, START_CLOCK_WIDGETS_UPDATES, UNKNOWN;

        companion object {
            /**
             * Any null or unrecognised action, including the action-less restart intent built in
             * scheduleRestart, maps to UNKNOWN, which onStartCommand handles the same way as
             * START.
             */
            fun parseAction(action: String?): Action =
                entries.firstOrNull { it.name == action } ?: UNKNOWN
        }
    }

    /**
     * The SupervisorJob keeps one failed child coroutine (a widget update, the clock ticker) from
     * cancelling its siblings.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val alarmManager by lazy {
        // Resolved on first use; throws if the system returns no AlarmManager, so every alarm call
        // can rely on a non-null value.
        getSystemService<AlarmManager>()
            ?: throw IllegalArgumentException("Required value was null.")
    }

    @Inject
    lateinit var appWidgetHelper: WidgetRefresher

    @Inject
    lateinit var widgetConfigRepository: WidgetConfigRepository

    /**
     * Holds the running clock ticker so a later start can cancel it before launching another;
     * otherwise each onStartCommand would add one more parallel ticker.
     */
    private var analogClockJob: Job? = null
    /**
     * Set only by stopService and cleared by markStarted; onDestroy reads it to tell a requested
     * stop from a kill that should be followed by a restart.
     */
    private val stopRequested = AtomicBoolean(false)
    private val started = AtomicBoolean(false)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /*
     * Battery Receiver
     */
    private fun createBatteryReceiver(service: SupervisorService): BroadcastReceiver =
        object : BroadcastReceiver() {
            // The receiver holds the service reference passed in, not the Context it receives, so
            // updates go through the injected appWidgetHelper.
            override fun onReceive(context: Context, intent: Intent) {
                GlobalScope.launch(Dispatchers.IO) {
                    service.appWidgetHelper.updateBatteryWidgets(intent)
                }
            }
        }

    /**
     * The Lazy object is kept separately from the delegated property, so the receiver is created
     * once and the same instance is passed to both register and unregister.
     */
    private val batteryReceiverLazy = lazy { createBatteryReceiver(this) }
    private val batteryReceiver: BroadcastReceiver by batteryReceiverLazy

    private fun registerBatteryReceiver() {
        // Unregistering first keeps repeated onStartCommand calls from registering the same
        // receiver twice.
        unregisterBatteryReceiver()
        if (isBatteryEnabled(applicationContext)) {
            serviceScope.launch(Dispatchers.IO) {
                // Refreshes the widgets at once with no intent, so they do not wait for the next
                // battery broadcast.
                appWidgetHelper.updateBatteryWidgets(null)
            }
            registerReceiverCompat(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
    }

    private fun unregisterBatteryReceiver() {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException;
            // the empty catch lets this run unconditionally on every start and in onDestroy.
            unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
        }
    }

    private fun createPowerConnectionReceiver(): PowerConnectionReceiver = PowerConnectionReceiver()

    private val powerReceiverLazy = lazy { createPowerConnectionReceiver() }
    private val powerReceiver: PowerConnectionReceiver by powerReceiverLazy
    /**
     * Listens to the same battery-changed action as the battery receiver, gated by the same
     * battery setting.
     */
    private val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    private fun registerPowerReceiver() {
        unregisterPowerReceiver()
        if (isBatteryEnabled(applicationContext)) {
            registerReceiverCompat(powerReceiver, batteryFilter)
        }
    }

    fun unregisterPowerReceiver() {
        try {
            unregisterReceiver(powerReceiver)
        } catch (e: Exception) {
        }
    }

    /*
    * Bluetooth Receiver
    */
    private fun createBluetoothReceiver(): BluetoothBroadcastReceiver = BluetoothBroadcastReceiver()

    private fun createBluetoothFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            // The custom action lets the app send its own toggle request to the same receiver that
            // handles adapter state changes.
            addAction("com.talvarex.dev.androidtwelvewidgets.SWITCH_BLUETOOTH")
        }

    private val bluetoothReceiverLazy = lazy { createBluetoothReceiver() }
    private val bluetoothReceiver: BluetoothBroadcastReceiver by bluetoothReceiverLazy
    private val bluetoothFilterLazy = lazy { createBluetoothFilter() }
    private val bluetoothFilter: IntentFilter by bluetoothFilterLazy

    private fun registerBluetoothReceiver() {
        unregisterBluetoothReceiver()
        if (isBluetoothEnabled(applicationContext)) {
            registerReceiverCompat(bluetoothReceiver, bluetoothFilter)
        }
    }

    fun unregisterBluetoothReceiver() {
        try {
            unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
        }
    }

    /*
     * Wifi Receiver
     */
    private fun createWifiReceiver(): WifiBroadcastReceiver = WifiBroadcastReceiver()

    @Suppress("DEPRECATION")
    private fun createWifiFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            // As with Bluetooth, the custom action shares the receiver with the system Wi-Fi state
            // broadcasts.
            addAction("com.talvarex.dev.androidtwelvewidgets.SWITCH_WIFI")
        }

    private val wifiReceiverLazy = lazy { createWifiReceiver() }
    private val wifiReceiver: WifiBroadcastReceiver by wifiReceiverLazy
    private val wifiFilterLazy = lazy { createWifiFilter() }
    private val wifiFilter: IntentFilter by wifiFilterLazy

    private fun registerWifiReceiver() {
        unregisterWifiReceiver()
        if (isWifiEnabled(applicationContext)) {
            registerReceiverCompat(wifiReceiver, wifiFilter)
        }
    }

    fun unregisterWifiReceiver() {
        try {
            unregisterReceiver(wifiReceiver)
        } catch (e: Exception) {
        }
    }

    /*
     * Calendar Receiver
     */
    private fun createCalendarReceiver(): CalendarBroadcastReceiver = CalendarBroadcastReceiver()

    private fun createCalendarFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(Intent.ACTION_PROVIDER_CHANGED)
            // A provider-changed intent carries a content URI, and an IntentFilter with no data
            // scheme does not match intents that carry data, so the scheme and calendar authority
            // are both required for this filter to fire.
            addDataScheme("content")
            addDataAuthority("com.android.calendar", null)
        }

    private val calendarReceiverLazy = lazy { createCalendarReceiver() }
    private val calendarReceiver: CalendarBroadcastReceiver by calendarReceiverLazy
    private val calendarFilterLazy = lazy { createCalendarFilter() }
    private val calendarFilter: IntentFilter by calendarFilterLazy

    private fun registerCalendarReceiver() {
        unregisterCalendarReceiver()
        if (isCalendarEnabled(applicationContext)) {
            registerReceiverCompat(calendarReceiver, calendarFilter)
        }
    }

    fun unregisterCalendarReceiver() {
        try {
            unregisterReceiver(calendarReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * Disables the Notification Listener Service component and enables it again one second later.
     */
    private suspend fun toggleNotificationListenerService() {
        val serviceToggle =
            ComponentName(this@SupervisorService, NotificationListenerServiceUpdate::class.java)
        // Switches the listener component off and back on without killing the app process, so the
        // system sees it disabled and then enabled again.
        with(packageManager) {
            setComponentEnabledSetting(
                serviceToggle,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            // Suspends rather than blocks, so the one-second gap does not hold an IO thread.
            delay(1000)
            setComponentEnabledSetting(
                serviceToggle,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    /**
     * Register the Analog Clock Widget updater, ticking once a minute aligned to the start of each minute.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun startAnalogClockWidgetsUpdates() {
        // When no analog clock widget is enabled, any running ticker is still cancelled so it does
        // not keep updating.
        if (isAnalogClockEnabled(applicationContext).not()) {
            analogClockJob?.cancel()
            logcat { "No clock widgets enabled, returning" }
            return
        }
        analogClockJob?.cancel()
        analogClockJob = serviceScope.launch(Dispatchers.IO) {
            // Milliseconds until the next whole minute: at 12:00:15.000 the ceiling gives
            // 12:01:00.000, so the delay is 45000 ms. Exactly on a boundary the result is 0, which
            // is raised to 1; the upper bound is 59000.
            val initialDelay = (ceil(System.currentTimeMillis() / 60000.0).toLong() * 60000 - System.currentTimeMillis()).coerceIn(1, 59000)
            logcat { "Initial Delay: tic tac ${initialDelay}ms" }
            // With more than 10 s to wait, both clock widget types are drawn at once instead of
            // showing a stale time until the first tick.
            if (initialDelay > 10000) {
                logcat { "Initial clock widgets update tic tac" }
                PetalsAnalogClockWidget.updateAll(applicationContext, widgetConfigRepository)
                CircleAnalogClockWidget.updateAll(applicationContext, widgetConfigRepository)
            }
            // collectLatest cancels an update still running when the next tick arrives, so slow
            // updates never queue up behind one another.
            tickerFlow(initialDelay = initialDelay.milliseconds).collectLatest {
                logcat { "tic tac [${System.currentTimeMillis().formatTime("HH:mm:ss.SSS", forcePattern = true)}]" }
                appWidgetHelper.updateAnalogClockWidgets()
            }
        }
    }

    /**
     * Register periodic widget updates.
     */
    private fun schedulePeriodicUpdates() {
        // Drops any earlier alarm before deciding, so turning both settings off leaves no alarm
        // armed.
        unscheduleAnalogClockUpdates()
        if (isCalendarEnabled(applicationContext) || isPeriodicUpdateEnabled(
                applicationContext
            )
        ) {
            logcat { "Scheduling periodic widget updates" }
            val alarmIntent = createStartIntent(applicationContext, Action.START)
            // Request code 1191 and the same START intent are also used in
            // unscheduleAnalogClockUpdates; both must match for AlarmManager.cancel to find this
            // alarm.
            val alarmPendingIntent = getPendingIntent(
                applicationContext,
                1191,
                alarmIntent
            )
            alarmManager.cancel(alarmPendingIntent)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val currentMinute = calendar.get(Calendar.MINUTE)
            // Picks the next quarter-hour mark: at minute 7 the target is 15, at 37 it is 45, and
            // from 45 to 59 it is 0 of the next hour.
            val minutesToNextQuarterHour = if (currentMinute in 0..14) 15 else
                if (currentMinute in 15..29) 30 else
                    if (currentMinute in 30..44) 45 else
                        0
            // Only the 0 case moves into the next hour: at 10:50, one hour is added (11:50) and
            // the minute is then set to 0, giving 11:00.
            calendar.add(Calendar.HOUR, if (minutesToNextQuarterHour == 0) 1 else 0)
            calendar.set(Calendar.MINUTE, minutesToNextQuarterHour)
            logcat { "Periodic widget updates scheduled @ ${calendar.time}" }
            // A one-shot alarm that can wake the device; the repeat comes from onStartCommand
            // calling this method again when the alarm delivers its START intent.
            alarmManager.set(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                alarmPendingIntent
            )
        }
    }

    /**
     * Unregister any periodic widget updates scheduled.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun unscheduleAnalogClockUpdates() {
        logcat { "Cancelling periodic widget updates" }
        val alarmIntent = createStartIntent(applicationContext, Action.START)
        val alarmPendingIntent = getPendingIntent(
            applicationContext,
            1191,
            alarmIntent
        )
        alarmManager.cancel(alarmPendingIntent)
    }

    /**
     * Mark the service as started. This means it is running.
     */
    private fun markStarted() {
        stopRequested.set(false)
        // started is set here and cleared in stopService; clearing stopRequested lets a service
        // started again after a stop be restarted by onDestroy.
        started.getAndSet(true)
    }

    /**
     * Stop the service by calling stopSelf and mark it as stopped.
     */
    private fun stopService() {
        started.set(false)
        // Must be set before stopSelf, because onDestroy checks this flag to decide whether to
        // schedule a restart.
        stopRequested.set(true)
        stopSelf()
    }

    /**
     * Schedule a restart of the service: a one-shot alarm one second from now on Android 12+,
     * a restart broadcast otherwise.
     */
    private fun scheduleRestart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(applicationContext, SupervisorService::class.java)
            // The intent has no action, so the restarted service parses it as UNKNOWN and runs the
            // normal start path.
            intent.setPackage(packageName)
            val pendingIntent =
                PendingIntent.getService(
                    this,
                    491,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or
                            PendingIntent.FLAG_IMMUTABLE
                )
            logcat { "onStartCommand scheduled with inexact alarm" }
            // ELAPSED_REALTIME does not wake the device, so the restart may be delivered later
            // than one second if the device is asleep.
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + 1000,
                pendingIntent
            )
        } else {
            logcat { "onStartCommand scheduled with broadcast" }
            val broadcastIntent =
                Intent(this, SupervisorServiceRestartBroadcastReceiver::class.java)
            // The action string must match what the restart receiver expects; this path is used
            // only below Android 12.
            broadcastIntent.action = "com.talvarex.dev.RESTART_SUPERVISOR_SERVICE"
            sendBroadcast(broadcastIntent)
        }
    }

    private fun tickerFlow(
        period: Duration = TICKER_PERIOD,
        initialDelay: Duration
    ) =
        flow {
            // The first wait is the caller's alignment delay; later waits are computed inside the
            // loop.
            delay(initialDelay)
            // Checked after the first wait, so the flow completes without emitting if clock
            // widgets were disabled meanwhile.
            if (isAnalogClockEnabled(applicationContext)) {
                emit(Unit)
                while (true) {
                    val periodMillis = period.inWholeMilliseconds
                    // Recomputed each round from the current time rather than adding a fixed 60 s,
                    // so update time does not make ticks drift: a tick handled at 12:01:00.020
                    // waits 59980 ms for 12:02:00.000.
                    val goalTic = ceil(System.currentTimeMillis().toDouble() / periodMillis).toLong() * periodMillis - System.currentTimeMillis()
                    // An exact boundary would give 0 ms and two ticks in the same minute; the
                    // floor of 1 ms avoids that.
                    val tickDelay = goalTic.coerceIn(1, periodMillis)
                    val realDealy = minOf(periodMillis, tickDelay)
                    logcat { "Real delay tic tac ${realDealy}ms" }
                    delay(realDealy.milliseconds)
                    // Leaving the loop ends the flow, which completes collectLatest and lets
                    // analogClockJob finish on its own.
                    if (isAnalogClockEnabled(applicationContext).not()) break
                    emit(Unit)
                }
            }
            logcat { "End of the loop for the service" }
        }.flowOn(Dispatchers.IO)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refresh the widgets a little after the configuration change
        GlobalScope.launch {
            // The 2500 ms wait and the catch run in GlobalScope, so an update failure is logged
            // and neither reaches the service nor depends on it still running.
            delay(2500)
            try {
                WidgetUpdater.update(applicationContext)
            } catch (e: Exception) {
                logcat(LogPriority.ERROR) { e.asLog() }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ForegroundNotification.init(applicationContext)
        val notification: Notification =
            ForegroundNotification.build(applicationContext)
        // Foreground service types exist from Android 11 (R); earlier versions are passed 0.
        val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        } else {
            0
        }
        try {
            // If going foreground throws, the error is logged and startup continues as a plain
            // background service.
            ServiceCompat.startForeground(
                this,
                491,
                notification,
                foregroundServiceType
            )
        } catch (e: RuntimeException) {
            logcat(LogPriority.ERROR) { "Failed to start service foreground: ${e.asLog()}" }
        }
        // Runs before the action check, so a STOP request clears stopRequested here and then sets
        // it again in stopService.
        markStarted()
        logcat { "onStartCommand executed with startId: $startId" }
        intent?.let {
            val action = Action.parseAction(it.action)
            logcat { "using an intent with action $action" }
            when (action) {
                Action.STOP -> {
                    stopService()
                    // Returns before any receiver is registered or alarm armed, and
                    // START_NOT_STICKY keeps the system from recreating the service.
                    return START_NOT_STICKY
                }
                else -> logcat { "Action in the received intent != STOP, moving on..." }
            }
        } ?: logcat { "with a null intent. It has been probably restarted by the system." }
        // Each register call first unregisters its receiver and then re-registers only if its
        // setting is on, so settings changed since the last start take effect on every start.
        registerBatteryReceiver()
        registerCalendarReceiver()
        registerBluetoothReceiver()
        registerWifiReceiver()
        registerPowerReceiver()
        startAnalogClockWidgetsUpdates()
        serviceScope.launch {
            toggleNotificationListenerService()
        }
        // Also re-arms the quarter-hour alarm, which keeps the alarm cycle going after each
        // delivery.
        schedulePeriodicUpdates()
        serviceScope.launch(Dispatchers.IO) {
            // Runs after all receivers are registered; the IO coroutine lets onStartCommand return
            // without waiting for the full refresh.
            appWidgetHelper.updateAllWidgets()
            SupervisorGlanceManager.updateAll(applicationContext)
        }
        // If we get killed, after returning from here, restart
        return START_STICKY
    }

    /**
     * Restart the service if onTaskRemoved is called
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        logcat { "onTaskRemoved()" }
        // Schedules a restart whenever the app's task is removed, whether or not a stop was
        // requested.
        scheduleRestart()
    }

    /**
     * Unregister the receivers, cancel the periodic updates and restart the service
     * if it has not been asked to stop
     */
    override fun onDestroy() {
        super.onDestroy()
        logcat { "onDestroy()" }
        // Each unregister call swallows the error for receivers never registered, so this runs
        // safely even if their settings were off.
        unregisterBatteryReceiver()
        unregisterBluetoothReceiver()
        unregisterWifiReceiver()
        unregisterPowerReceiver()
        unregisterCalendarReceiver()
        // Cancels the quarter-hour START alarm so it does not bring the service back after a
        // requested stop.
        unscheduleAnalogClockUpdates()
        analogClockJob?.cancel()
        // Only an explicit STOP sets this flag, so any other destruction, such as the system
        // killing the service, schedules a restart.
        if (!stopRequested.get()) {
            scheduleRestart()
        }
    }
}
