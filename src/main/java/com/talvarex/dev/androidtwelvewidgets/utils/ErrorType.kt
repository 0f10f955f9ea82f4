/*
 * Sealed error kinds that all carry a message; HttpException also keeps the status code so callers
 * can match on it.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

sealed class ErrorType(
    open val message: String
) {
    data class Network(override val message: String) : ErrorType(message)
    data class Timeout(override val message: String) : ErrorType(message)
    data class HttpException(val code: Int, override val message: String): ErrorType(message)
    data class Unknown(override val message: String) : ErrorType(message)
}
