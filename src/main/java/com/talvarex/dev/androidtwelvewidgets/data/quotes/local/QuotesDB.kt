/*
 * Declares the Room database type that exposes QuotesDao.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.local

import androidx.room.RoomDatabase
import unnamed.QuotesDao

abstract class QuotesDB: RoomDatabase() {
    abstract fun quoteDao(): QuotesDao
}
