/*
 * Saves each received Location through the helper's locations repository, then passes a Unit
 * signal to the downstream collector.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.FlowCollector

class MappedLocationCollector(
    private val downstream: FlowCollector<Unit>,
    private val helper: AppWidgetHelper,
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        helper.locationsRepository.updateLocation(value)
        // Runs only after updateLocation returns, so the signal follows the store.
        downstream.emit(Unit)
    }
}
