package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.onboarding

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds

/**
 * Suspends for 300 ms, then sets [visible] to true so the welcome surface
 * animates in.
 */
suspend fun revealWelcomeScreen(visible: MutableState<Boolean>) {
    // Suspends, so cancelling the caller within 300 ms leaves visible false.
    delay(300.milliseconds)
    visible.value = true
}
