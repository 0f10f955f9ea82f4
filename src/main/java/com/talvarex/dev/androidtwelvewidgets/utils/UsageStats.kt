/*
 * Turns a screen-time result into AppUsageInfo entries on Dispatchers.IO. Packages under the
 * foreground threshold are dropped, the rest are sorted longest first, and each one gets its icon.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Context
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppUsageInfo
import unnamed.ScreenTimeData
import unnamed.ScreenTimeResult
import unnamed.WidgetUtils

object UsageStats {
    @JvmStatic
    suspend fun getAppUsageInfo(context: Context, stats: ScreenTimeResult, minTotalTimeInForeground: Long) = withContext(Dispatchers.IO) {
        // Any result that is not ScreenTimeData yields an empty list.
        val usageStats = (stats as? ScreenTimeData)?.usageByPackage ?: mapOf()
        usageStats.entries
            .filter { it.value.toLong() >= minTotalTimeInForeground }
            .sortedByDescending { it.value }
            .map {
                AppUsageInfo(
                    it.key,
                    it.value,
                    WidgetUtils.loadAppIcon(context, it.key)
                )
            }
    }

    suspend fun getDailyStats(context: Context, minTotalTimeInForeground: Long): List<AppUsageInfo> {
        return getAppUsageInfo(
            context = context,
            stats = readScreenTime(context),
            minTotalTimeInForeground = minTotalTimeInForeground
        )
    }
}
