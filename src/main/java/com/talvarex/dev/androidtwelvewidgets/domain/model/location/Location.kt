package com.talvarex.dev.androidtwelvewidgets.domain.model.location

/**
 * Fixed location at 41.6, 2.1 with id -1 and no osmId.
 */
val MockLocation = Location(
    id = -1,
    osmId = null,
    name = "My location",
    country = null,
    lat = 41.6,
    lon = 2.1
)
