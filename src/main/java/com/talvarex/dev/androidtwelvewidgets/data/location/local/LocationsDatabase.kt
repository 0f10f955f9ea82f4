/*
 * Room database base class exposing one abstract accessor for the location DAO.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.local

import androidx.room.RoomDatabase

abstract class LocationsDatabase: RoomDatabase() {
    abstract fun locationDao(): LocationDao
}
