/*
 * Declares the Room database exposing LocationDao and hands out one instance shared per process.
 */
package com.talvarex.dev.locationsearchv2.data.local

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room

abstract class LocationsDB : RoomDatabase() {
    abstract fun dao(): LocationDao

    companion object {
        @Volatile private var INSTANCE: LocationsDB? = null
        private const val DB_NAME = "dcidev_locations.db"

        fun getInstance(context: Context): LocationsDB = synchronized(this) {
            // The null check happens inside the lock, so concurrent first callers build only one
            // database; when no migration path exists, the destructive fallback wipes the data.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, LocationsDB::class.java, DB_NAME).fallbackToDestructiveMigration(true).build().also { INSTANCE = it }
        }
    }
}
