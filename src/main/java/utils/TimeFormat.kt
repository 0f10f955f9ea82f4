/*
 * Formats epoch-millisecond times in the default locale, either with a fixed pattern or with
 * Android's best pattern for the requested fields.
 */
package utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats this epoch-millisecond time. With [forcePattern] the pattern is used as given;
 * otherwise the locale's best pattern with the same fields (order, separators, 12/24 h) is used.
 */
fun Long.formatTime(pattern: String, forcePattern: Boolean = false): String {
    val locale = Locale.getDefault()
    // The best pattern keeps the requested fields but uses the locale's layout, so "MMMMd" becomes
    // "MMMM d" in English and "d. MMMM" in German.
    val format = if (forcePattern) pattern else DateFormat.getBestDateTimePattern(locale, pattern)
    return SimpleDateFormat(format, locale).format(Date(this))
}
