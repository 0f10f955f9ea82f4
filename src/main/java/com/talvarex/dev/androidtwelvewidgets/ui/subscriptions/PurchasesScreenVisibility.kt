package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions

import androidx.compose.runtime.MutableState

/**
 * Marks the purchases screen visible by setting [visibleState] to true.
 */
fun revealPurchasesScreen(visibleState: MutableState<Boolean>) {
    // Repeated calls leave the state true.
    visibleState.value = true
}
