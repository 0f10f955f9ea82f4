package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * Scrolls the widget grid back to its first item when [shouldScroll] is set.
 */
internal suspend inline fun widgetGalleryScroll(shouldScroll: Boolean, gridState: LazyGridState) {
  // Suspends until the scroll animation finishes; a false flag leaves the grid untouched.
  if (shouldScroll) {
    gridState.animateScrollToItem(
        index = 0,
    )
  }
}
