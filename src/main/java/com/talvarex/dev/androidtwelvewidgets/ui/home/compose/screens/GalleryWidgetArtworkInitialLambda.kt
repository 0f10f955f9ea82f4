package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import android.content.Context
import unnamed.ColorScheme2
import unnamed.LegacyWidget
import unnamed.WidgetKind

/**
 * Builds the initial remote views of a gallery artwork for the given color scheme.
 */
internal suspend fun galleryWidgetArtworkInitial(
    widgetKind: WidgetKind, context: Context, colorScheme: ColorScheme2,
) = (widgetKind as LegacyWidget).subType.getRemoteViews(context, colorScheme)
