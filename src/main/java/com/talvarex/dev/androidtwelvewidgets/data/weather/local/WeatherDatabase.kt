/*
 * Room database that exposes the single DAO for stored weather records.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local

import androidx.room.RoomDatabase

abstract class WeatherDatabase : RoomDatabase() {
    abstract val weatherDao: WeatherDao
}
