/*
 * Turns any failure of a list-returning suspend call into a logged warning and an empty list.
 */
package com.talvarex.dev.locationsearchv2.utils

import kotlinx.coroutines.CancellationException
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/** Runs a search call; a failure (network, HTTP error, no match) is logged and answers no results. */
suspend fun <T> safeApiCall(block: suspend () -> List<T>): List<T> =
    try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still stops the caller.
        throw e
    } catch (e: Exception) {
        logcat("LocationSearch", LogPriority.WARN) { e.asLog() }
        emptyList()
    }
