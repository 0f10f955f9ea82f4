/*
 * Reads today's app usage. ScreenTimeSource checks usage access and queries the system's
 * aggregated stats and raw events. summarizeScreenTime replays the events to sum foreground time
 * per package, clipped to the day and counted only while the screen is on and unlocked. The result
 * is ScreenTimeData on success or one of three objects for the other outcomes. Packages without
 * events fall back to the aggregated totals, and the result flags when that happened.
 */
package unnamed

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import com.talvarex.dev.widgetfoundry.domain.screentime.ScreenTimeEventKind
import java.time.LocalDate
import java.time.ZoneId

/** What a screen-time read gives: today's use per app, or why there is none. */
sealed interface ScreenTimeResult {
    /** No usage access. */
    data object Failure : ScreenTimeResult

    /** The user is locked (before the first unlock), so usage stats can't be read. */
    data object Locked : ScreenTimeResult

    /** The read failed or the day changed under it. */
    data object Unknown : ScreenTimeResult
}

/**
 * Today's foreground time per package (ms) and their sum; the day's start it was read for, when it
 * was read, and whether a total came from the system's daily buckets, which may reach into the
 * previous day, rather than from today's events.
 */
data class ScreenTimeData(
    val usageByPackage: Map<String, Long>,
    val totalDurationMs: Long,
    val queryDateMillis: Long = 0L,
    val updatedAtMillis: Long = 0L,
    val usingPreviousDayUsage: Boolean = false,
) : ScreenTimeResult {
    /**
     * Another name for totalDurationMs, which summarizeScreenTime sets to the sum of
     * usageByPackage's values.
     */
    val totalTimeInForeground: Long get() = totalDurationMs
}

/** The system's usage stats of this device, as this app may read them. */
class ScreenTimeSource(private val context: Context) {
    /**
     * Null when the service is unavailable. sessions then gives an empty map and events gives
     * null.
     */
    private val usageStatsManager = context.getSystemService(UsageStatsManager::class.java)

    /** Whether the user granted this app usage access. */
    fun isAvailable(): Boolean {
        // Without an AppOpsManager, access counts as not granted.
        val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
        val mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        // MODE_DEFAULT defers to the PACKAGE_USAGE_STATS permission. Any other mode, such as
        // ignored or errored, means no access.
        return mode == AppOpsManager.MODE_ALLOWED || (mode == AppOpsManager.MODE_DEFAULT &&
            context.checkSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }

    /** Today's foreground time per package as the system's daily buckets total it. */
    fun sessions(): Map<String, Long> {
        // Midnight in the device's current zone, as epoch ms.
        val dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Packages with zero foreground time are dropped, so the map holds only apps that were
        // used.
        return usageStatsManager?.queryAndAggregateUsageStats(dayStart, System.currentTimeMillis())
            ?.mapValues { it.value.totalTimeInForeground }
            ?.filterValues { it > 0 }
            .orEmpty()
    }

    /** The usage events between [start] and [end]; null when the system gives none. */
    fun events(start: Long, end: Long): UsageEvents? = usageStatsManager?.queryEvents(start, end)
}

/**
 * Foreground time per package between [dayStart] and [end], from the events that start at
 * [queryStart] (so an app already in front at midnight counts from midnight). An app counts only
 * while the screen is on and unlocked (those events exist from Android P, [hasScreenEvents]); a
 * screen-off, lock or shutdown ends every open session. A package that has no events but a total
 * in [sessions] (the system's daily buckets) keeps that total.
 */
fun UsageEvents.summarizeScreenTime(
    sessions: Map<String, Long>,
    queryStart: Long,
    dayStart: Long,
    end: Long,
    hasScreenEvents: Boolean,
): ScreenTimeResult {
    val usage = mutableMapOf<String, Long>()
    // Packages that had at least one Resumed event. Only these are kept out of the bucket
    // fallback.
    val seen = mutableSetOf<String>()
    // Maps each package with a running session to the timestamp that session began.
    val open = mutableMapOf<String, Long>()
    // Both flags start true because the state before queryStart is unknown. Without screen events
    // they stay true throughout.
    var screenOn = true
    var unlocked = true
    fun close(packageName: String, at: Long) {
        val from = open.remove(packageName) ?: return
        // Sessions are clipped to dayStart and end. A session from 23:50 closed at 00:20, with
        // dayStart at 00:00, counts 20 minutes.
        val counted = minOf(at, end) - maxOf(from, dayStart)
        if (counted > 0) usage[packageName] = (usage[packageName] ?: 0L) + counted
    }
    // The keys are copied first because close removes entries from open during the loop.
    fun closeAll(at: Long) = open.keys.toList().forEach { close(it, at) }

    // One Event object is reused; getNextEvent refills it on each pass.
    val event = UsageEvents.Event()
    while (hasNextEvent()) {
        getNextEvent(event)
        val at = event.timeStamp
        // Events before queryStart or after end are skipped.
        if (at < queryStart || at > end) continue
        // Event types that ScreenTimeEventKind does not map are ignored.
        val kind = ScreenTimeEventKind.of(event.eventType) ?: continue
        when (kind) {
            ScreenTimeEventKind.ScreenInteractive -> screenOn = true
            // When hasScreenEvents is false, screen-off and keyguard events change nothing and
            // sessions keep running.
            ScreenTimeEventKind.ScreenNonInteractive -> if (hasScreenEvents) { screenOn = false; closeAll(at) }
            ScreenTimeEventKind.KeyguardShown -> if (hasScreenEvents) { unlocked = false; closeAll(at) }
            ScreenTimeEventKind.KeyguardHidden -> unlocked = true
            ScreenTimeEventKind.Shutdown -> closeAll(at)
            // A startup discards open sessions without counting them, since nothing closed them
            // before the reboot.
            ScreenTimeEventKind.Startup -> { open.clear(); screenOn = true; unlocked = true }
            ScreenTimeEventKind.Resumed -> {
                seen += event.packageName
                // A second Resumed for a package that is already open keeps the earlier start
                // time.
                if (screenOn && unlocked && event.packageName !in open) open[event.packageName] = at
            }
            // Pausing or stopping an app with no open session does nothing.
            ScreenTimeEventKind.Paused, ScreenTimeEventKind.Stopped -> close(event.packageName, at)
        }
    }
    // Sessions still open at the end of the events count up to end.
    closeAll(end)
    // Packages never resumed in the events take their bucket total, which replaces their entry
    // rather than adding to it.
    val fromBuckets = sessions.filterKeys { it !in seen }
    fromBuckets.forEach { (packageName, total) -> usage[packageName] = total }
    val today = usage.filterValues { it > 0 }
    // The total sums only the non-zero entries. usingPreviousDayUsage is true when any bucket
    // total above zero was used.
    return ScreenTimeData(today, today.values.sum(), dayStart, end, fromBuckets.values.any { it > 0 })
}
