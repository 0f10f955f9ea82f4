/*
 * Holds the matches of a forward location search, one entry per place; data defaults to an empty
 * list.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.dto

/** The answer of the PositionStack-style forward search (GET /v1/forward): its matches under "data". */
data class PositionStackResultDto(
    val data: List<PositionStackLocationDto> = emptyList(),
)

/**
 * The coordinates are required, while the place names may be null.
 */
data class PositionStackLocationDto(
    val latitude: Double,
    val longitude: Double,
    val name: String?,
    val region: String?,
    val country: String?,
)
