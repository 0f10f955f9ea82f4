/*
 * Sets the given expanded state to true, whatever its current value.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import androidx.compose.runtime.MutableState

private suspend fun provideOnlyOneExpanded(
    expanded: MutableState<Boolean>,
) {
    expanded.value = true
}
