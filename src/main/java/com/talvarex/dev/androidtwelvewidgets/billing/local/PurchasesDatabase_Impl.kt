/*
 * Concrete Room database for the single CachedPurchase table. createOpenDelegate gives
 * TableOpenDelegate the table's CREATE statement and column list and wires the invalidation
 * tracker through its callback. The other overrides report one table, no type converters and no
 * auto-migrations. purchasesDao lazily builds one PurchasesDao_Impl and reuses it.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.local

import androidx.room.InvalidationTracker as b
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

import unnamed.PurchasesDao
import unnamed.PurchasesDao_Impl
import androidx.room.RoomOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PurchasesDatabase_Impl : PurchasesDatabase() {
  /**
   * Built on the first purchasesDao() call and shared after that; Kotlin's default lazy mode
   * synchronizes that first creation.
   */
  private val daoLazy = lazy {
    PurchasesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // orderId is the primary key; every column except productId is NOT NULL, matching
    // CachedPurchase's nullability.
    val _openDelegate: RoomOpenDelegate = TableOpenDelegate(2, "e8dcc87ce6fd3b1b05d4a70842670ea8", "27179d075cce2ecc43d24362f9ecafe0",
        "CachedPurchase", "com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase",
        "CREATE TABLE IF NOT EXISTS `CachedPurchase` (`orderId` TEXT NOT NULL, `productId` TEXT, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseToken` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, PRIMARY KEY(`orderId`))",
        listOf(column("orderId", "TEXT", true, 1), column("productId", "TEXT", false),
            column("purchaseTime", "INTEGER", true), column("purchaseState", "INTEGER", true),
            column("purchaseToken", "TEXT", true), column("isAcknowledged", "INTEGER", true))) {
      internalInitInvalidationTracker(it)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): b {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Tracks only CachedPurchase, with no shadow tables or views.
    return b(this, _shadowTablesMap, _viewTables, "CachedPurchase")
  }

  public override fun clearAllTables() {
    // Empties CachedPurchase, the only table.
    performClear(false, "CachedPurchase")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf()
    // PurchasesDao is listed with no converters, since every column is plain TEXT or INTEGER.
    _typeConvertersMap.put(PurchasesDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Empty, so schema changes get no automatic migration from this class.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun purchasesDao(): PurchasesDao = daoLazy.value
}
