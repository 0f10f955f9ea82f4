/*
 * Runs block and returns fallback on any Exception, but rethrows cancellation so a cancelled
 * coroutine still stops.
 */
package com.talvarex.dev.widgetfoundry.runtime.clock.dashboard.typographic

import java.util.concurrent.CancellationException

suspend fun <T> safely(
    fallback: T,
    block: suspend () -> T,
): T {
    return try {
        block()
    } catch (cause: CancellationException) {
        throw cause
    } catch (e: Exception) {
        fallback
    }
}
