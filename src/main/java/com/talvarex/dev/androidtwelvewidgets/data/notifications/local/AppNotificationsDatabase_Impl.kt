/*
 * Backs AppNotificationsDatabase with one AppNotification table: createOpenDelegate supplies the
 * table's CREATE statement and column list, createInvalidationTracker watches that same table, and
 * notificationDao hands out one DAO built on first use. Room calls the create and getRequired
 * methods while building the database. The table name must therefore match in performClear, the
 * delegate and the tracker, or clearing and change notifications would miss the table. No auto
 * migrations or type converters are registered.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column

class AppNotificationsDatabase_Impl : AppNotificationsDatabase() {
  /**
   * The lazy delegate builds this at most once per database. It is typed Any?, so notificationDao
   * must cast it, and that cast fails if the object is not an AppNotificationDao.
   */
  private val daoLazy: Lazy<Any?> = lazy { AppNotificationDao_Impl(this) }

  public override fun clearAllTables() {
    performClear(false, "AppNotification")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Each column(name, type, flag) mirrors the CREATE statement. The flag is true exactly where
    // the column is NOT NULL (packageName true, iconId false), and only id gets a fourth argument,
    // matching its PRIMARY KEY AUTOINCREMENT.
    return TableOpenDelegate(4, "58e201627ad6df5c85c3b68793de73de", "59a30a79ed84bbd0d8e0d95e33cb910a",
        "AppNotification", "com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification",
        "CREATE TABLE IF NOT EXISTS `AppNotification` (`packageName` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `iconId` INTEGER, `iconBitmap` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        listOf(column("packageName", "TEXT", true), column("title", "TEXT", true),
            column("message", "TEXT", true), column("timestamp", "INTEGER", true),
            column("iconId", "INTEGER", false), column("iconBitmap", "BLOB", false),
            column("id", "INTEGER", true, 1))) {
      internalInitInvalidationTracker(it)
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "AppNotification")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConvertersMap.put(AppNotificationDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun notificationDao(): AppNotificationDao = daoLazy.value as AppNotificationDao
}
