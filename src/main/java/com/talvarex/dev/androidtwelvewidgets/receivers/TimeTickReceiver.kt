/*
 * Keeps the petals and circle analog clock widgets current from a single self-rescheduling
 * Runnable on the main looper. A time-tick or force-start broadcast posts it, and each run queues
 * its next run before launching the updates. With showSecondsHand() on, runs land on each whole
 * second; otherwise they come once a minute, at the same sub-second offset.
 */
package com.talvarex.dev.androidtwelvewidgets.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.talvarex.dev.androidtwelvewidgets.utils.PrefsStore
import com.talvarex.dev.androidtwelvewidgets.utils.createClock
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import kotlin.math.roundToInt
import kotlin.math.roundToLong

@AndroidEntryPoint(BroadcastReceiver::class)
class TimeTickReceiver : Hilt_TimeTickReceiver() {
    private val LOG_TAG = "TimeTickReceiver"
    /**
     * Read at every run, so a value set by onReceive takes effect at the next delay; 1 means a run
     * each second, and any value of 0 or below means once a minute.
     */
    private var secondsHandFps: Int = 1
    private val zoneId: ZoneId = ZoneId.systemDefault()
    private val clock: Clock = createClock(zoneId)
    private lateinit var applicationContext: Context
    private val tickHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var prefsStore: PrefsStore

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects prefsStore in this call, so it must come before showSecondsHand() is read.
        super.onReceive(context, intent)
        if (context == null) return
        // Saved for the tick, which runs after onReceive has returned.
        applicationContext = context.applicationContext
        // Update the fps based on preferences.
        secondsHandFps = if (prefsStore.showSecondsHand()) 1 else -1
        // Other actions only refresh secondsHandFps and post nothing.
        when (intent?.action) {
            Intent.ACTION_TIME_TICK -> tickHandler.post(tick)

            ACTION_FORCE_START -> tickHandler.post(tick)
        }
    }

    fun stopUpdates() {
        tickHandler.removeCallbacksAndMessages(null)
    }

    private fun getNow(): Instant = clock.instant()

    private val tick: Runnable = object : Runnable {
        override fun run() {
            // Drops any pending copy of this Runnable, so repeated broadcasts leave one delayed
            // run rather than several.
            tickHandler.removeCallbacks(this)
            val now = getNow().atZone(clock.zone)

            val currentTime = now.toLocalTime()
            val nextTick = if (secondsHandFps <= 0) {
                // At 10:15:42.300 this is 10:16:00.300, since withSecond keeps the nanos, giving
                // about 18 000 ms; a gap of zero or less falls back to one minute.
                val nextTime = now.plusMinutes(1).withSecond(0)
                val duration = Duration.between(getNow(), nextTime.toInstant())
                duration.toMillis().takeIf { it > 0 } ?: Duration.ofMinutes(1).toMillis()
            } else {
                // Calculate the time until the next "frame" is due.
                val thisSecond = Duration.ofNanos(currentTime.nano.toLong()).toMillis()
                // At 1 fps this is 1000.0; at 250 ms into a second the delay is 1000 - 250 = 750
                // ms.
                val frameMillis = (1000.0 / secondsHandFps)
                (frameMillis - (thisSecond % frameMillis).roundToInt()).roundToLong()
                    .takeIf { it > 0 } ?: frameMillis.roundToLong()
            }
            // Queued before the update, so the next run is scheduled before any update work
            // starts.
            tickHandler.postDelayed(this, nextTick)
            updateClockWidgets(applicationContext)
        }
    }

    /**
     * Launches without waiting; each run resolves the repository again and updates both clock
     * widgets in turn.
     */
    private fun updateClockWidgets(context: Context) = CoroutineScopeProvider.scope().launch {
        val repository = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java).widgetConfigRepository()
        PetalsAnalogClockWidget.updateAll(context, repository)
        CircleAnalogClockWidget.updateAll(applicationContext, repository)
    }

    companion object {
        const val ACTION_FORCE_START =
            "com.talvarex.dev.androidtwelvewidgets.ACTION_FORCE_START"
    }
}
