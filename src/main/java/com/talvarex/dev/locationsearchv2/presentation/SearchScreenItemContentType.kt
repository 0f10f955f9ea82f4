/*
 * Maps a list index to a content type by applying the given function to the location at that
 * index.
 */
package com.talvarex.dev.locationsearchv2.presentation

import com.talvarex.dev.locationsearch.domain.model.Location

internal class SearchScreenItemContentType(
    private val contentType: (Location) -> Any?,
    private val items: List<Location>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
