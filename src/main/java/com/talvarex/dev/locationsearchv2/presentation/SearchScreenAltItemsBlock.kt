/*
 * Adds one lazy-list row per search result, with a null content type for every row and a renderer
 * that reads from the same list.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.lazy.LazyListScope

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenAltItemsBlock(
    private val searchResults: List<Location>,
    private val isDarkMode: Boolean,
    private val onItemSelected: (Location) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count equals the list size, so each index the renderer receives is in range; a null key
        // leaves rows keyed by their position.
        scope.items(
            count = searchResults.size,
            key = null,
            contentType = SearchScreenAltItemContentType(
                SearchScreenAltNullContentType,
                searchResults
            ),
            itemContent = SearchScreenAltItemContent(
                searchResults,
                isDarkMode,
                onItemSelected
            ).asItemContent()
        )
    }
}
