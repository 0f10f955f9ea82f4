/*
 * Draws one lazy-list row per index from the location at that index, passing the dark-mode flag, a
 * third argument fixed to true, and both the select and delete callbacks.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenItemContent(
    private val items: List<Location>,
    private val isDarkMode: Boolean,
    private val onItemSelected: (Location) -> Unit,
    private val onItemDelete: (Location) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, or this lookup throws.
        val location = items[index]
        SearchResultRowView(isDarkMode, location, true, onItemSelected, onItemDelete)
    }
}
