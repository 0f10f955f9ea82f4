/*
 * Wraps data calls in a two-case result type. safeApiCall switches to the given dispatcher, runs
 * the block there, and turns any Exception the block throws into an Error.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The outcome of a data call: the data, or an error message. */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val message: String) : DataResult<Nothing>()
}

/** Runs [block] on [dispatcher]; whatever it throws comes back as a DataResult.Error. */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, block: suspend () -> DataResult<T>): DataResult<T> =
    withContext(dispatcher) {
        try {
            block()
        } catch (e: Exception) {
            // An exception without a message falls back to its toString, so the Error text still
            // names the exception class.
            DataResult.Error(e.message ?: e.toString())
        }
    }
