/*
 * Location callback that does nothing with the location it is given.
 */
package com.talvarex.dev.locationsearchv2.presentation

import com.talvarex.dev.locationsearch.domain.model.Location

internal object SearchScreenErrorPreviewDelete : (Location) -> Unit {
    override fun invoke(location: Location) {
        //Nothing to do
    }
}
