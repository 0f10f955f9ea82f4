/*
 * Top-level and receiver forms of two WidgetUtils calls. The JvmName keeps the two formatDuration
 * functions apart on the JVM.
 */
package unnamed

import android.content.Context

fun formatDuration(durationMs: Long): String = WidgetUtils.formatDuration(durationMs)

fun Context.getDominantColor(packageName: String): Int = WidgetUtils.getDominantColor(this, packageName)
@JvmName("formatDurationOf")
fun Long.formatDuration(): String = WidgetUtils.formatDuration(this)
