package com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens

import unnamed.BackStackEntry
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.WidgetCatalog

// Selects the current destination's route if the catalog contains an item for it.
private suspend fun provideSelectedItem(
    currentEntry: State<Any?>,
    catalog: WidgetCatalog,
    selectedItem: MutableState<String?>,
) {
    // The cast yields null when no entry exists, and a null entry or route returns early.
    val entry = currentEntry.value as BackStackEntry?
    val route = entry?.destination?.details?.route as String? ?: return
    // An unknown route leaves selectedItem holding its previous value.
    if (catalog.items.any { it.route == route }) {
        selectedItem.value = route
    }
}
