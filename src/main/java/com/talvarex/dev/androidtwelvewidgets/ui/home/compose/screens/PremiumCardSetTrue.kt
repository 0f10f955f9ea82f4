/*
 * Sets a Compose boolean state to true from a suspend context.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import androidx.compose.runtime.MutableState

/**
 * Sets [state] to `true`.
 */
internal suspend inline fun premiumCardSetTrue(state: MutableState<Boolean>) {
  state.value = true
}
