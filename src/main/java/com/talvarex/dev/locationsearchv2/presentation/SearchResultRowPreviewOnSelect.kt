/*
 * Location callback that does nothing with its argument, fitting the row's select slot.
 */
package com.talvarex.dev.locationsearchv2.presentation

import com.talvarex.dev.locationsearch.domain.model.Location

internal object SearchResultRowPreviewOnSelect : (Location) -> Unit {
    override fun invoke(location: Location) {
        //Nothing to do
    }
}
