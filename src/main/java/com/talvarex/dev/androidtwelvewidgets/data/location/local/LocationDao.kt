/*
 * Room data access for the Location table: upsert, lookup by id, full listing as Flows, and
 * deletion by entity or by id.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationDao {
    /**
     * With REPLACE, inserting a location whose primary key already exists removes the old row and
     * writes the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(location: Location)

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM Location WHERE id = :id")
    fun get(id: Int): Flow<Location?>

    @Query("SELECT * FROM Location")
    fun getAll(): Flow<List<Location>>

    @Delete()
    fun delete(location: Location)

    @Query("DELETE FROM Location WHERE id =:id")
    suspend fun delete(id: Int)
}
