/*
 * Room database over the purchases table, reached only through purchasesDao.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.local

import androidx.room.RoomDatabase

import unnamed.PurchasesDao

abstract class PurchasesDatabase: RoomDatabase() {

    abstract fun purchasesDao(): PurchasesDao
}
