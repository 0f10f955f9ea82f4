package com.talvarex.dev.androidtwelvewidgets.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** A result of the weather data sources: the data, or the exception that stood in its way. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val exception: Exception) : Resource<Nothing>()

    companion object {
        /** Runs [block] on [dispatcher]; an exception it throws comes back as Resource.Error. */
        suspend fun <T> safeCall(dispatcher: CoroutineDispatcher, block: suspend () -> Resource<T>): Resource<T> =
            withContext(dispatcher) {
                try {
                    block()
                } catch (e: Exception) {
                    Resource.Error(e)
                }
            }
    }
}
