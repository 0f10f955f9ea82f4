/*
 * Backs MediaMetadataDatabase with a single MediaMetadata table. The same table name runs through
 * performClear, the open delegate and the invalidation tracker, so clearing and change
 * notifications reach it. The delegate receives the table's CREATE statement and a matching column
 * list, and mediaMetadataDao returns one lazily built DAO. No auto migrations, views or type
 * converters are registered.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column

class MediaMetadataDatabase_Impl : MediaMetadataDatabase() {
  /**
   * Built once per database on first use. Because the type is Any?, the cast in mediaMetadataDao
   * is what enforces the MediaMetadataDao type.
   */
  private val daoLazy: Lazy<Any?> = lazy { MediaMetadataDao_Impl(this) }

  public override fun clearAllTables() {
    performClear(false, "MediaMetadata")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Column flags follow nullability: playbackState, title, packageName and timestamp are NOT
    // NULL and flagged true, while artist, album and coverArt are nullable and flagged false. Only
    // id, the autoincrement key, gets the extra argument.
    return TableOpenDelegate(2, "9a88c4543b8fdc926bd6efb6c21b20b4", "29f5395f48b5cb82cd2822abb3b9a93b",
        "MediaMetadata", "com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata",
        "CREATE TABLE IF NOT EXISTS `MediaMetadata` (`playbackState` INTEGER NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `album` TEXT, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `coverArt` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        listOf(column("playbackState", "INTEGER", true), column("title", "TEXT", true),
            column("artist", "TEXT", false), column("album", "TEXT", false),
            column("packageName", "TEXT", true), column("timestamp", "INTEGER", true),
            column("coverArt", "BLOB", false), column("id", "INTEGER", true, 1))) {
      internalInitInvalidationTracker(it)
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    // Empty shadow-table and view maps mean only the MediaMetadata table itself is watched.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "MediaMetadata")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConvertersMap.put(MediaMetadataDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun mediaMetadataDao(): MediaMetadataDao = daoLazy.value as MediaMetadataDao
}
