package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import unnamed.MutableStateHolder

/**
 * Sets [state] to `true`.
 */
internal suspend inline fun premiumCardSetTrue(state: MutableStateHolder<Boolean>) {
  // Only ever sets true; nothing in this helper resets it.
  state.value = true
}
