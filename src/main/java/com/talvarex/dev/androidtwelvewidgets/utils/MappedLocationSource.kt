/*
 * Maps a Flow of Location to a Flow of Unit, where each Unit marks that one location was stored.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedLocationSource(
    private val source: Flow<Location>,
    private val helper: AppWidgetHelper,
) : Flow<Unit> {

    /**
     * Each collect call wraps the given collector in a new MappedLocationCollector and collects
     * the source through it.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(
            MappedLocationCollector(collector, helper)
        )
    }
}
