/*
 * A single shared object holds one loading-state lambda, so every use reuses the same instance; it
 * needs a BoxScope receiver to run.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsSearchScreen {
  // Full-size box with the loading animation centered in it
  val loadingContent: @Composable BoxScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      LoadingAnimation()
    }
  }
}
