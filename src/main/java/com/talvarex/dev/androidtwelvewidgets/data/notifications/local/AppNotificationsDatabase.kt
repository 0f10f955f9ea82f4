/*
 * Declares the Room database type that exposes the AppNotificationDao accessor.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.RoomDatabase

abstract class AppNotificationsDatabase: RoomDatabase() {
    abstract fun notificationDao(): AppNotificationDao
}
