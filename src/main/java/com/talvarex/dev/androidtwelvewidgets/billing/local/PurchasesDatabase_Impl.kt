package com.talvarex.dev.androidtwelvewidgets.billing.local

import androidx.room.b
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

import unnamed.PurchasesDao
import unnamed.PurchasesDao_Impl
import unnamed.PurchasesOpenDelegate
import unnamed.RoomOpenDelegate

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PurchasesDatabase_Impl : PurchasesDatabase() {
  private val daoLazy = lazy {
    PurchasesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = PurchasesOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): b {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return b(this, _shadowTablesMap, _viewTables, "CachedPurchase")
  }

  public override fun clearAllTables() {
    performClear(false, "CachedPurchase")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf()
    _typeConvertersMap.put(PurchasesDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun purchasesDao(): PurchasesDao = daoLazy.value
}
