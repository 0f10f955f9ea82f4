/*
 * Room access to stored media metadata: upsert, listing per package or in full as Flows, and
 * deletion by package.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaMetadataDao {

    /**
     * Unlike AppNotificationDao's IGNORE, REPLACE lets newer metadata with the same primary key
     * overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMetadata(metadata: MediaMetadata)

    /**
     * No ORDER BY here, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM MediaMetadata WHERE packageName = :packageName")
    fun getNMetadataPackage(packageName: String): Flow<List<MediaMetadata>>

    @Query("SELECT * FROM MediaMetadata ORDER BY timestamp DESC")
    fun getAllMetadata(): Flow<List<MediaMetadata>?>


    @Query("DELETE FROM MediaMetadata WHERE packageName = :packageName")
    suspend fun deleteByPackageName(packageName: String)
}
