/*
 * Fetches manually extracted schemes and returns an empty list when the repository returns null.
 */
package com.talvarex.dev.androidtwelvewidgets.colors

import android.content.Context

internal suspend fun manuallyExtractedSchemesOrEmpty(context: Context): List<ColorScheme> {
    return ColorSchemeRepository.getManuallyExtractedColorSchemes(context) ?: emptyList()
}
