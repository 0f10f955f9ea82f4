/*
 * Declares the Room database type that exposes WidgetConfigDao from the unnamed package.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.RoomDatabase
import unnamed.WidgetConfigDao

abstract class WidgetConfigDatabase: RoomDatabase() {
    abstract fun widgetConfigDao(): WidgetConfigDao
}
