/*
 * Backs QuotesDB with one Quote table keyed by a text id. That table name goes to performClear,
 * the open delegate and the invalidation tracker, so clearing and change notifications reach it.
 * quoteDao returns a single QuotesDao built lazily from this database. No auto migrations, views
 * or type converters are registered.
 */
package com.talvarex.dev.androidtwelvewidgets.data.quotes.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import unnamed.QuotesDao
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column

class QuotesDB_Impl : QuotesDB() {
  /**
   * QuotesDao is constructed directly from this database on first call and reused afterwards; the
   * cast in quoteDao depends on it.
   */
  private val daoLazy: Lazy<Any?> = lazy { QuotesDao(this) }

  public override fun clearAllTables() {
    performClear(false, "Quote")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The id is TEXT and not autoincrement, so writing a Quote whose id already exists collides
    // with the stored row. content and author are nullable and flagged false, while id and
    // createdAt are NOT NULL and flagged true.
    return TableOpenDelegate(1, "abb6eaddcaaf74c9df2b052ecfda40ca", "ecd6cb8b55348d57c43ae0a2044247d0",
        "Quote", "com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote",
        "CREATE TABLE IF NOT EXISTS `Quote` (`id` TEXT NOT NULL, `content` TEXT, `author` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        listOf(column("id", "TEXT", true, 1), column("content", "TEXT", false),
            column("author", "TEXT", false), column("createdAt", "INTEGER", true))) {
      internalInitInvalidationTracker(it)
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Quote")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConvertersMap.put(QuotesDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun quoteDao(): QuotesDao = daoLazy.value as QuotesDao
}
