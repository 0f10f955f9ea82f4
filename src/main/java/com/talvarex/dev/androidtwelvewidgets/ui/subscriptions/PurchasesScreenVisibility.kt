package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions

import unnamed.MutableStateHolder

/**
 * Marks the purchases screen visible by setting [visibleState] to true.
 */
fun revealPurchasesScreen(visibleState: MutableStateHolder<Boolean>) {
    // Repeated calls leave the state true.
    visibleState.value = true
}
