/*
 * Adds one lazy-list row per cached location, each with a null content type and a renderer that
 * reads the same list and forwards the select and delete callbacks.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.lazy.LazyListScope

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenItemsBlock(
    private val cachedLocations: List<Location>,
    private val isDarkMode: Boolean,
    private val onItemSelected: (Location) -> Unit,
    private val onItemDelete: (Location) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count is the list size, so every index handed to the renderer is in range; with a null
        // key, rows are keyed by their position.
        scope.items(
            count = cachedLocations.size,
            key = null,
            contentType = SearchScreenItemContentType(SearchScreenNullContentType, cachedLocations),
            itemContent = SearchScreenItemContent(
                items = cachedLocations,
                isDarkMode = isDarkMode,
                onItemSelected = onItemSelected,
                onItemDelete = onItemDelete
            ).asItemContent()
        )
    }
}
