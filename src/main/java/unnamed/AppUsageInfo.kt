/*
 * One app's usage today. durationMs is only another name for usageTimeMillis.
 */
package unnamed

import android.graphics.drawable.Drawable

/** One app's screen time today, with its icon (null when it can't be loaded). */
data class AppUsageInfo(@JvmField val packageName: String, @JvmField val usageTimeMillis: Long, val icon: Drawable?) {
    val durationMs: Long get() = usageTimeMillis
}
