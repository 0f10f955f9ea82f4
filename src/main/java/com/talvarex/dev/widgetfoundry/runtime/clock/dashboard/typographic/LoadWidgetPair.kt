/*
 * Starts the weather and calendar loads concurrently and pairs their results as (weather,
 * calendar).
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry

internal suspend fun CoroutineScope.loadWidgetPair(
    owner: FoundryDashboardWidget,
    context: Context,
    location: RecordEntry,
): Pair<Any?, Any?> {
    val weatherResult = async { weatherSafeBlock(owner, context, location) }
    val calendarJob = async { calendarLoadBlock(context) }
    // Both jobs start before this first await, so waiting on weather first does not delay the
    // calendar load.
    val weather = weatherResult.await()
    return weather to calendarJob.await()
}
