/*
 * Success holds a value; Error, typed Nothing, fits any ResultWrapper.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

sealed class ResultWrapper<out R> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Error(val type: ErrorType) : ResultWrapper<Nothing>()
}
