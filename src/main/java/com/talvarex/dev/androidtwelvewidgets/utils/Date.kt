/*
 * Formatting helpers that turn epoch-millisecond timestamps into display strings in the device's
 * time zone. formattedAsTimestamp gives a relative label for recent times today. The formatted
 * functions apply a caller's pattern to the date, the time or both. formattedTimeWithDayRoll
 * prefixes a weekday when the timestamp is not today and delegates to formattedDateTime. Null
 * timestamps give empty strings.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.talvarex.dev.androidtwelvewidgets.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

fun is24HoursDateFormat(context: Context): Boolean {
    return DateFormat.is24HourFormat(context)
}

fun Long.formattedAsTimestamp(context: Context) : String{
    val today = System.currentTimeMillis()
    val difference = today - this
    // Minutes are truncated: 30 s ago gives 0 ("now") and 5 min 40 s ago gives 5. A time later
    // today gives a negative count, which falls through to the clock format.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
    return if(DateUtils.isToday(this)){
        if(minutes == 0L)
            context.getString(R.string.now)
        else if(minutes in 1..59){
            context.getString(R.string.minutes_ago, minutes)
        }
        else {
            val format =  if(is24HoursDateFormat(context)) "HH:mm" else "hh:mm aa"
            Date(this).let {
                SimpleDateFormat(format).format(it)
            }
        }
    } else{
        val format =  if(is24HoursDateFormat(context)) "EEE HH:mm" else "EEE hh:mm aa"
        Date(this).let {
            SimpleDateFormat(format).format(it)
        }
    }
}

fun formattedDate(timestamp: Long, format: String): String {
    return Instant.ofEpochMilli(timestamp)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
        .let { DateTimeFormatter.ofPattern(format).format(it) }
}

fun formattedTime(timestamp: Long?, format: String): String {
    if(timestamp == null) return ""
    return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalTime()
            .let { DateTimeFormatter.ofPattern(format).format(it) }
}

fun formattedDateTime(timestamp: Long?, format: String): String {
    if(timestamp == null) return ""
    return Instant.ofEpochMilli(timestamp)
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
        .let { DateTimeFormatter.ofPattern(format).format(it) }
}

fun formattedTimeWithDayRoll(timestamp: Long?, format: String): String {
    if(timestamp == null) return ""
    return with(timestamp){
        // For a timestamp from yesterday and format "HH:mm", the pattern becomes "EEE HH:mm",
        // putting the short weekday before the time.
        val dateFormat = when {
            DateUtils.isToday(this) -> ""
            else -> "EEE "
        }
        val pattern = dateFormat + format
        formattedDateTime(this, pattern)
    }
}
