/*
 * Maps a list index to a key by applying the given function to the location stored at that index.
 */
package com.talvarex.dev.locationsearchv2.presentation

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenAltItemKey(
    private val key: (Location) -> Any,
    private val items: List<Location>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
