/*
 * Draws one lazy-list row per index by looking up the location at that index and passing it, the
 * dark-mode flag and the selection callback to the row view.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenAltItemContent(
    private val items: List<Location>,
    private val isDarkMode: Boolean,
    private val onItemSelected: (Location) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, or this lookup throws.
        val location = items[index]
        // The third parameter and the delete callback keep their defaults
        SearchResultRowView(isDarkMode, location, onItemSelected = onItemSelected)
    }
}
