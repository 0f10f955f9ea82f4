package com.talvarex.dev.locationsearchv2.presentation

/** What the search screen shows below its search bar. */
sealed class ScreenState {
    /** Nothing running: the recent picks, or the last search's results. */
    object Idle : ScreenState()

    /** A search request is running. */
    object Loading : ScreenState()

    /** The last search request failed. */
    object Error : ScreenState()
}
