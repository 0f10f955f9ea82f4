/*
 * Gives a list widget's factory blocking loads of its stored configuration, its color scheme and
 * today's app usage. Each load waits on coroutine work, so the factory's synchronous callbacks get
 * plain results.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.list

import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.utils.UsageStats
import com.talvarex.dev.widgetfoundry.data.screentime.readScreenTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.AppUsageInfo
import unnamed.MigrationRecord
import unnamed.resolveColors

/** The blocking loads of [ScreentimeUsageRemoteFactory] (its compiled suspend lambdas). */
internal object ScreentimeUsageRows {
    /** Apps used for less than this today get no row. */
    private const val MIN_FOREGROUND_MS = 5000L

    /** The widget's stored configuration; null while none is stored. */
    @JvmStatic
    fun configuration(factory: ScreentimeUsageRemoteFactory): MigrationRecord? = runBlocking {
        // first() waits for the repository flow's first emission for this widget id and returns
        // it, null included.
        factory.entryPoint.widgetConfigRepository().getWidgetConfig(factory.appWidgetId).first()
    }

    @JvmStatic
    fun colorScheme(configuration: MigrationRecord, factory: ScreentimeUsageRemoteFactory): ColorScheme =
        configuration.resolveColors(factory.context)

    /** Today's apps by screen time, most used first, into the factory's list. */
    @JvmStatic
    fun loadUsage(factory: ScreentimeUsageRemoteFactory) {
        // The work runs on the IO dispatcher while the calling thread waits for it to finish.
        val apps: List<AppUsageInfo> = runBlocking(Dispatchers.IO) {
            UsageStats.getAppUsageInfo(factory.context, readScreenTime(factory.context), MIN_FOREGROUND_MS)
        }
        // Appended only after the load returns, so the list is changed on the caller's thread,
        // never from IO.
        factory.usageList.addAll(apps)
    }
}
