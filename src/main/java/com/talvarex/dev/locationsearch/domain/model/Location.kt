/*
 * Holds a place's coordinates and labels. cachedAt lies outside the constructor, so equals and
 * copy ignore it, and every new instance, copies included, takes the current time.
 */
package com.talvarex.dev.locationsearch.domain.model

/**
 * A place found by location search v2, and a row of dcidev_locations.db's recent picks.
 * [cachedAt] is when it was picked (epoch ms); the recent list keeps the newest.
 */
data class Location(
    val id: Int,
    val name: String?,
    val region: String?,
    val country: String?,
    val latitude: Double,
    val longitude: Double,
    val remoteId: Int?,
) {
    var cachedAt: Long = System.currentTimeMillis()
}
