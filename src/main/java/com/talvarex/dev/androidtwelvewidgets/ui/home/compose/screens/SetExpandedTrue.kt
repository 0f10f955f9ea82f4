package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import unnamed.MutableStateHolder

/**
 * Always writes true to expanded; this function never sets it back to false.
 */
private suspend fun provideOnlyOneExpanded(
    expanded: MutableStateHolder,
) {
    expanded.value = true
}
