package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import android.content.Context
import unnamed.ColorScheme2
import unnamed.LegacyWidget
import androidx.compose.runtime.ProduceStateScope
import unnamed.WidgetKind

/**
 * Builds the remote views of a gallery artwork and publishes them to [target].
 */
internal suspend fun galleryWidgetArtworkRemoteViews(
    widgetKind: WidgetKind, context: Context, colorScheme: ColorScheme2, target: ProduceStateScope<Any?>,
) {
  // Throws ClassCastException when widgetKind is not a LegacyWidget; no other kind is handled
  // here.
  target.value = (widgetKind as LegacyWidget).subType.getRemoteViews(context, colorScheme)
}
