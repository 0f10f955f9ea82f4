/*
 * Backs WidgetConfigDatabase with one WidgetConfiguration table whose rows are keyed by widgetId.
 * The open delegate receives the CREATE statement plus a column list that must agree with it
 * column for column. The invalidation tracker and performClear use the same table name, and
 * widgetConfigDao returns one lazily built WidgetConfigDao_Impl. No auto migrations, views or type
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
import unnamed.WidgetConfigDao_Impl
import unnamed.WidgetConfigDao

class WidgetConfigDatabase_Impl : WidgetConfigDatabase() {
  /**
   * Built at most once per database instance. widgetConfigDao casts it, so it must stay a
   * WidgetConfigDao.
   */
  private val daoLazy: Lazy<Any?> = lazy { WidgetConfigDao_Impl(this) }

  public override fun clearAllTables() {
    performClear(false, "WidgetConfiguration")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Unlike the notification and media tables, the key widgetId has no AUTOINCREMENT, so the
    // caller supplies it and each widget id holds at most one row. Besides the key, only palette,
    // backgroundColor, shapeId and temperatureUnit are NOT NULL, and only those carry true in the
    // column list. Colors, the launch package, contact ids and the messaging app may be null.
    return TableOpenDelegate(5, "ffb90179034ede739f16cef097b10064", "e6316e712031ae13b36d58dc92a78626",
        "WidgetConfiguration", "com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.WidgetConfiguration",
        "CREATE TABLE IF NOT EXISTS `WidgetConfiguration` (`widgetId` INTEGER NOT NULL, `palette` TEXT NOT NULL, `userDefinedPrimaryTextColor` TEXT, `userDefinedSecondaryTextColor` TEXT, `userDefinedPrimaryColor` TEXT, `userDefinedSecondaryColor` TEXT, `backgroundColor` TEXT NOT NULL, `appToLaunchPackage` TEXT, `hourHandColor` TEXT, `minuteHandColor` TEXT, `shapeId` TEXT NOT NULL, `temperatureUnit` TEXT NOT NULL, `selectedContactsIds` TEXT, `messagingApp` TEXT, PRIMARY KEY(`widgetId`))",
        listOf(column("widgetId", "INTEGER", true, 1), column("palette", "TEXT", true),
            column("userDefinedPrimaryTextColor", "TEXT", false), column("userDefinedSecondaryTextColor", "TEXT", false),
            column("userDefinedPrimaryColor", "TEXT", false), column("userDefinedSecondaryColor", "TEXT", false),
            column("backgroundColor", "TEXT", true), column("appToLaunchPackage", "TEXT", false),
            column("hourHandColor", "TEXT", false), column("minuteHandColor", "TEXT", false),
            column("shapeId", "TEXT", true), column("temperatureUnit", "TEXT", true),
            column("selectedContactsIds", "TEXT", false), column("messagingApp", "TEXT", false))) {
      internalInitInvalidationTracker(it)
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = LinkedHashMap<String, String>()
    val viewTables = LinkedHashMap<String, MutableSet<String>>()
    // Tracks only WidgetConfiguration; the empty maps declare no shadow tables or views.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "WidgetConfiguration")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    return ArrayList<Migration>()
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConvertersMap.put(WidgetConfigDao::class, emptyList())
    return typeConvertersMap
  }

  public override fun widgetConfigDao(): WidgetConfigDao = daoLazy.value as WidgetConfigDao
}
