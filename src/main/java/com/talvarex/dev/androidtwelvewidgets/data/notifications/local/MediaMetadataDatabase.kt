/*
 * Declares the Room database type that exposes the MediaMetadataDao accessor.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.RoomDatabase

abstract class MediaMetadataDatabase: RoomDatabase() {
    abstract fun mediaMetadataDao(): MediaMetadataDao
}
