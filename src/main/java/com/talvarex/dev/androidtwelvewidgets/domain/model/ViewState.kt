/*
 * Carries a result as either a Success value or an Error message.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.model

sealed class ViewState<out T> {
    data class Success<T>(val value: T) : ViewState<T>()
    /**
     * Because T is declared out, an Error of type ViewState<Nothing> fits any ViewState<T>.
     */
    data class Error(val message: String) : ViewState<Nothing>()
}
