/*
 * Reads today's screen-time summary off the main thread and returns it as a ScreenTimeResult.
 * Before querying sessions and events it checks that the source is available and that the user is
 * unlocked, and it checks both again afterwards. Runtime and security errors become Unknown or
 * Failure, while cancellation and other throwables propagate. Any result is replaced by Unknown if
 * the zone or local date changed while the read ran.
 */
package com.talvarex.dev.widgetfoundry.data.screentime

import android.content.Context
import android.os.Build
import android.os.UserManager
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ScreenTimeResult
import unnamed.ScreenTimeSource
import unnamed.summarizeScreenTime

internal suspend fun readScreenTime(context: Context): ScreenTimeResult = withContext(Dispatchers.IO) {
    val started = Instant.now()
    val zone = ZoneId.systemDefault()
    val source = ScreenTimeSource(context)
    val intervals = runCatching {
        if (!source.isAvailable()) return@runCatching ScreenTimeResult.Failure
        val userManager = context.getSystemService(UserManager::class.java)
        // A null UserManager counts as locked, because the check needs an explicit true.
        if (userManager?.isUserUnlocked != true) return@runCatching ScreenTimeResult.Locked
        val dayStart = started.atZone(zone).toLocalDate()
        val start = dayStart.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = dayStart.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // The query window opens at the previous midnight, while start marks today's midnight, and
        // summarizeScreenTime receives both.
        val queryStart = dayStart.minusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        // This caps the window at the read time. For a read at 14:30, end is the next midnight, so
        // queryEnd is 14:30.
        val queryEnd = minOf(started.toEpochMilli(), end)
        val sessions = source.sessions()
        val events = source.events(queryStart, queryEnd)
        // Availability or lock state may change while the read runs.
        if (!source.isAvailable()) return@runCatching ScreenTimeResult.Failure
        val finishUserManager = context.getSystemService(UserManager::class.java)
        if (finishUserManager?.isUserUnlocked != true) return@runCatching ScreenTimeResult.Locked
        // Null events yields Unknown only after the availability and lock checks pass, so Failure
        // and Locked take precedence.
        if (events == null) return@runCatching ScreenTimeResult.Unknown
        // The last flag is true on API 28 and above.
        events.summarizeScreenTime(sessions, queryStart, start, queryEnd, Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
    }.getOrElse { error ->
        when (error) {
            is CancellationException -> throw error
            is SecurityException -> try {
                // The availability check can itself throw, which falls through to Unknown.
                if (!source.isAvailable()) ScreenTimeResult.Failure else ScreenTimeResult.Unknown
            } catch (e: RuntimeException) {
                ScreenTimeResult.Unknown
            }
            is RuntimeException -> ScreenTimeResult.Unknown
            else -> throw error
        }
    }
    val finished = Instant.now()
    val finalZone = ZoneId.systemDefault()
    if (finalZone != zone || finished.atZone(finalZone).toLocalDate() != started.atZone(zone).toLocalDate()) {
        // Midnight or time-zone changes can overlap the queried day.
        ScreenTimeResult.Unknown
    } else {
        intervals
    }
}
