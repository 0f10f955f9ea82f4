package com.talvarex.dev.androidtwelvewidgets.ui.location_search

/** The result extras of LocationSearchActivityV2: the picked place's name and coordinates. */
object Extras {
    const val EXTRA_LOCATION_NAME = "location_name"
    const val EXTRA_LATITUDE = "latitude"
    const val EXTRA_LONGITUDE = "longitude"
}
