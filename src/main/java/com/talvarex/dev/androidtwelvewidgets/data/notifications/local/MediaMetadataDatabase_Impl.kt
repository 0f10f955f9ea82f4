package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DispatchingInvoker
import unnamed.MediaMetadataDao
import unnamed.RoomSchemaDelegate

class MediaMetadataDatabase_Impl : MediaMetadataDatabase() {
  /**
   * Built on the first mediaMetadataDao() call and reused after that; the default lazy mode
   * computes it once, even when first calls race.
   */
  private val daoLazy: Lazy<Any?> = lazy(DispatchingInvoker(3, this))

  /**
   * Only MediaMetadata is cleared, so any new table must be added here.
   */
  public override fun clearAllTables() {
    performClear(false, "MediaMetadata")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    return RoomSchemaDelegate(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    // Change notifications cover only MediaMetadata; the shadow-table and view maps stay empty.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "MediaMetadata")
  }

  /**
   * No auto-migrations are declared, so the list is empty.
   */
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
    typeConvertersMap.put(MediaMetadataDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun mediaMetadataDao(): MediaMetadataDao = daoLazy.value as MediaMetadataDao
}
