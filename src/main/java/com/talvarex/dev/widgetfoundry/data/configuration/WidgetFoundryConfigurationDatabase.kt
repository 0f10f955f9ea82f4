/*
 * Declares the Room database that hands out the RoomHolder DAO.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import androidx.room.RoomDatabase

internal abstract class WidgetFoundryConfigurationDatabase : RoomDatabase() {
    abstract fun configurationDao(): RoomHolder
}
