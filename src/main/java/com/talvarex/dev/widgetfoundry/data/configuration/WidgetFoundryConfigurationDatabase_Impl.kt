/*
 * Wires Room up for the single widget_foundry_instance_configuration table. It lazily builds one
 * RoomHolder_Impl and supplies the open delegate and an invalidation tracker for that table. It
 * declares no type converters, auto-migration specs or auto-migrations. clearAllTables empties
 * only that table.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

internal class WidgetFoundryConfigurationDatabase_Impl : WidgetFoundryConfigurationDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized, so concurrent first calls still share one DAO
     * instance.
     */
    private val _configurationDao = lazy { RoomHolder_Impl(this) }

    override fun configurationDao(): RoomHolder = _configurationDao.value

    override fun createOpenDelegate(): RoomOpenDelegate = WidgetFoundryConfigurationOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "widget_foundry_instance_configuration")

    override fun clearAllTables() {
        // Only the configuration table is emptied.
        super.performClear(false, "widget_foundry_instance_configuration")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val map = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().also {
            // RoomHolder is registered as needing no type converters.
            it.put(RoomHolder::class, emptyList())
        }
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val set = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return set
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations = mutableListOf<Migration>()
        return migrations
    }

    /** The open delegate (room-compiler writes it inside this class) starts invalidation tracking on open. */
    internal fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)
}
