package com.talvarex.dev.androidtwelvewidgets.domain.model.location

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Fixed location at 41.6, 2.1 with id -1 and no osmId.
 */
val MockLocation = Location(
    id = -1,
    remoteId = null,
    name = "My location",
    country = null,
    latitude = 41.6,
    longitude = 2.1
)

/**
 * A place whose weather the widgets show; a row of the Location table (LocationsDatabase).
 * remoteId is the weather API's id for it, which the weather cache prefers over id.
 */
@Parcelize
@Entity
data class Location(
    @PrimaryKey val id: Int,
    val name: String?,
    val region: String? = null,
    val country: String?,
    val latitude: Double,
    val longitude: Double,
    val remoteId: Int? = null
) : Parcelable {
    /** The place as the weather widgets name it: its name, else its region or country. */
    val niceName: String
        get() = name ?: region ?: country ?: ""
}
