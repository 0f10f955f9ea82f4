/*
 * Represents an outcome as either wrapped data or an error message.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

sealed class Result {
    /**
     * Result itself is not generic, so matching it gives untyped data.
     */
    data class Success<T>(val data: T) : Result()
    data class Error(val message: String) : Result()
}
