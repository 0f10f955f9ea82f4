/*
 * Runs a suspending call on the given dispatcher and returns its value or its failure as a
 * ResultWrapper instead of throwing.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, block: suspend () -> T): ResultWrapper<T> =
    withContext(dispatcher) {
        try {
            val result = block()
            ResultWrapper.Success(result)
        } catch (e: Throwable) {
            // Order matters: SocketTimeoutException is an IOException, so it must be tested first
            // or it would be reported as Network. Messages fall back to toString when null.
            val error = when (e) {
                is HttpException -> ErrorType.HttpException(e.code(), e.message())
                is SocketTimeoutException -> ErrorType.Timeout(e.message ?: e.toString())
                is IOException -> ErrorType.Network(e.message ?: e.toString())
                else -> ErrorType.Unknown(e.message ?: e.toString())
            }
            ResultWrapper.Error(error)
        }
    }
