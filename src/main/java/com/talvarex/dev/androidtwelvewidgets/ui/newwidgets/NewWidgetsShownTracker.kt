package com.talvarex.dev.androidtwelvewidgets.ui.newwidgets

import android.text.format.DateUtils
import androidx.core.content.edit
import unnamed.ColorPreferences
import unnamed.Holder
import androidx.compose.runtime.MutableState
import unnamed.NewWidgetsCatalog
import unnamed.RevealedOverlay

/**
 * Once onboarding is complete, publishes the widgets added since they were last
 * shown to [newWidgetsState] and stores the time they were shown.
 */
fun markNewWidgetsShown(
    preferencesHolder: ColorPreferences,
    newWidgetsState: MutableState<List<Holder>>,
) {
    val preferences = preferencesHolder.preferences
    // Onboarding progress is stored as 0, 1 or 2
    val versionInfo = when (preferences.getInt("KEY_COMPLETE_ONBOARDING", 0)) {
        1 -> RevealedOverlay.Variant.SECONDARY
        // Only progress 2 gives PRIMARY, the one variant that publishes new widgets; a missing key
        // reads as 0.
        2 -> RevealedOverlay.Variant.PRIMARY
        else -> RevealedOverlay.Variant.TERTIARY
    }
    if (versionInfo == RevealedOverlay.Variant.PRIMARY) {
        val now = System.currentTimeMillis()

        // shows only widgets added after the last time they were shown
        val map = NewWidgetsCatalog.items
        var lastNewWidgetsShownTimestamp = preferences.getLong("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP", 0)
        // If new widgets has never been shown, mark everything from 30 days ago
        if (lastNewWidgetsShownTimestamp == 0L) lastNewWidgetsShownTimestamp = now - DateUtils.DAY_IN_MILLIS * 30
        // The comparison is strict, so a widget stamped exactly at the last shown time is
        // excluded.
        val newList = map.filter { it.timestamp > lastNewWidgetsShownTimestamp }
            .sortedWith(compareByDescending<Holder> { it.timestamp })
        newWidgetsState.value = newList
        // An empty list leaves the stored time unchanged.
        if (newWidgetsState.value.isNotEmpty()) preferences.edit {
            // Mark as shown as soon as new widgets are requested
            putLong("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP", now)
        }
    }
}
