/*
 * Turns optional time zone ids into ZoneId values and builds clocks from them. A null or
 * unparseable id falls back to the system default zone, and parse failures are logged as warnings.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.util.Log

import java.time.Clock
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId

fun toZoneId(timeZone: String?): ZoneId {
    if (timeZone == null) return ZoneId.systemDefault()
    return try {
        ZoneId.of(timeZone)
    } catch (e: DateTimeException) {
        Log.w("Time", "Failed to parse time zone from $timeZone", e)
        ZoneId.systemDefault()
    }
}

fun createClock(timeZone: ZoneId = ZoneId.systemDefault()): Clock {
    if (timeZone.id == null) return Clock.systemDefaultZone()
    return Clock.system(timeZone)
}

fun now(): Instant = createClock().instant()
