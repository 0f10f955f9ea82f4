/*
 * Blocking Room data access for the Weather table: upsert, lookup by id, and deletion by entity or
 * id.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather

@Dao
interface WeatherDao {
    /**
     * REPLACE overwrites any stored forecast with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(weather: Weather)


    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM Weather WHERE id = :id")
    fun get(id: Int): Weather?


    @Query("SELECT * FROM Weather ")
    fun getAll(): List<Weather> = emptyList()

    @Delete()
    fun delete(weather: Weather)

    /**
     * Deletes by key; an unknown id changes nothing.
     */
    @Query("DELETE FROM Weather WHERE id =:id")
    fun delete(id: Int)
}
