/*
 * Converts a zone-less date-time to epoch milliseconds by reading it as UTC, whatever the device's
 * zone is.
 */
package unnamed

import java.time.LocalDateTime
import java.time.ZoneOffset

object DateTimeUtils {
    /** Epoch milliseconds of a UTC date-time. */
    fun toTimestamp(dateTime: LocalDateTime): Long = dateTime.toInstant(ZoneOffset.UTC).toEpochMilli()
}
