package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.IndexedInvoker
import unnamed.RoomSchemaDelegate
import unnamed.WidgetConfigDao

class WidgetConfigDatabase_Impl : WidgetConfigDatabase() {
  /**
   * Built on the first widgetConfigDao() call and reused after that; the default lazy mode
   * computes it once, even when first calls race.
   */
  private val daoLazy: Lazy<Any?> = lazy(IndexedInvoker(13, this))

  /**
   * Only WidgetConfiguration is cleared, so any new table must be added here.
   */
  public override fun clearAllTables() {
    performClear(false, "WidgetConfiguration")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return RoomSchemaDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    // Change notifications cover only WidgetConfiguration, with no shadow tables or views.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "WidgetConfiguration")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  /**
   * The DAO is listed with no converter classes because it needs none.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConvertersMap.put(WidgetConfigDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun widgetConfigDao(): WidgetConfigDao = daoLazy.value as WidgetConfigDao
}
