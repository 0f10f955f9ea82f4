/*
 * Exercises the time formatting helpers. formattedAsTimestamp turns the current moment into "Now"
 * and a minute back into "1 min ago". formattedDate and formattedTime apply the given pattern in
 * the system zone, and a null time formats as an empty string.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.os.SystemClock
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateTest {
    @Test
    fun recentTimesReadAsNowOrMinutesAgoAndOthersByPattern() {
        val context = RuntimeEnvironment.getApplication()
        val now = System.currentTimeMillis()
        // The framework's clock (DateUtils.isToday) is Robolectric's: set it to the app's now.
        SystemClock.setCurrentTimeMillis(now)
        assertEquals("Now", now.formattedAsTimestamp(context))
        // Said in minutes while still today (one minute back, unless that crosses midnight).
        if (LocalDateTime.now().minusMinutes(1).toLocalDate() == LocalDateTime.now().toLocalDate()) {
            // 61 000 ms is one whole minute plus a second back, which must be reported as 1 min.
            assertEquals("1 min ago", (now - 61_000).formattedAsTimestamp(context))
        }

        // Built from local fields in the system zone, so the formatters print back 21:05 in
        // whatever zone the test runs.
        val evening = LocalDateTime.of(2026, 3, 4, 21, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals("2026-03-04", formattedDate(evening, "yyyy-MM-dd"))
        assertEquals("21:05", formattedTime(evening, "HH:mm"))
        assertEquals("", formattedTime(null, "HH:mm"))
    }
}
