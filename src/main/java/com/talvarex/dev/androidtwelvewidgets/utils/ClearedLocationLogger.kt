package com.talvarex.dev.androidtwelvewidgets.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

/**
 * Logs one debug line each time a location is cleared for widgetId; the Unit value carries
 * nothing.
 */
internal class ClearedLocationLogger(
    private val tagSource: CoroutineScope,
    private val widgetId: Int,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        logClearedLocation(value)
    }

    private suspend fun logClearedLocation(value: Unit) {
        // The log tag is derived from the scope, not from this collector.
        tagSource.logcat(LogPriority.DEBUG) { "Cleared location data for weather widget id $widgetId" }
    }
}
