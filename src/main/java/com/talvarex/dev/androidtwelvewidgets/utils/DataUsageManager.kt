/*
 * Sums received and sent bytes for mobile or Wi-Fi traffic over a time interval using
 * NetworkStatsManager. The Hilt singleton holds the system services for the application context.
 * getUsage queries details with a null subscriber id, walks every bucket and returns the totals in
 * a Usage.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.talvarex.dev.androidtwelvewidgets.domain.model.TimeInterval
import com.talvarex.dev.androidtwelvewidgets.enums.NetworkType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataUsageManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    fun getUsage(interval: TimeInterval, networkType: NetworkType): Usage {
        val networkStats: NetworkStats = networkStatsManager.queryDetails(
            when (networkType) {
                NetworkType.MOBILE -> ConnectivityManager.TYPE_MOBILE
                NetworkType.WIFI -> ConnectivityManager.TYPE_WIFI
            },
            null,
            interval.start, interval.end
        )
        val bucket = NetworkStats.Bucket()
        val usage = Usage()
        // One Bucket object is refilled on each step; for example, buckets of 100 and 250 received
        // bytes give 350 downloads.
        while (networkStats.hasNextBucket()) {
            networkStats.getNextBucket(bucket)
            usage.downloads += bucket.rxBytes
            usage.uploads += bucket.txBytes
        }
        // Closing releases the stats result, and each call opens a new one.
        networkStats.close()
        return usage
    }
}
