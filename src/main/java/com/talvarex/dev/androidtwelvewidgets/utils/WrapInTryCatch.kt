package com.talvarex.dev.androidtwelvewidgets.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Runs [block] on this dispatcher; a failure is logged and comes back as a failed Result instead of
 * propagating (cancellation still propagates).
 */
suspend infix fun <T> CoroutineDispatcher.wrapInTryCatch(block: suspend () -> T): Result<T> =
    withContext(this) {
        try {
            Result.success(block())
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            logcat("wrapInTryCatch", LogPriority.WARN) { e.asLog() }
            Result.failure(e)
        }
    }
