/*
 * Room access to stored app notifications: inserting, listing all of them or one package's as
 * Flows, and deleting by package.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import kotlinx.coroutines.flow.Flow

@Dao
interface AppNotificationDao {

    /**
     * IGNORE drops a notification whose primary key already exists, so the first stored row is
     * kept and the newer copy is lost.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNotification(appNotification: AppNotification)


    @Query("SELECT * FROM AppNotification WHERE packageName = :packageName")
    fun getNotificationsForPackage(packageName: String): Flow<List<AppNotification>?>

    /**
     * Newest first, because of the descending timestamp.
     */
    @Query("SELECT * FROM AppNotification ORDER BY timestamp DESC")
    fun getAllNotification(): Flow<List<AppNotification>?>


    /**
     * Removes every stored notification for the package at once.
     */
    @Query("DELETE FROM AppNotification WHERE packageName = :packageName")
    suspend fun deleteByPackageName(packageName: String)
}
