/*
 * Wires locations.db into Room. TableOpenDelegate creates and checks the single Location table,
 * and the invalidation tracker watches that table so DAO flows refresh. locationDao hands out one
 * DAO, created on first use.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate
import com.talvarex.dev.androidtwelvewidgets.data.TableOpenDelegate.Companion.column
import kotlin.reflect.KClass

/** locations.db (schema version 3): the Location table, in room-compiler's shape. */
class LocationsDatabase_Impl : LocationsDatabase() {
    /**
     * lazy makes every locationDao call return the same instance.
     */
    private val _locationDao: Lazy<LocationDao> = lazy { LocationDao_Impl(this) }

    /**
     * The declared columns must match the create statement: id is the only key column, and
     * latitude and longitude are the only other non-null columns.
     */
    override fun createOpenDelegate(): RoomOpenDelegate =
        TableOpenDelegate(3, "a1873a051d1eee342538777070be389d", "9c4f05676a9068a7446150a481a16d48",
            "Location", "com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location",
            "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER NOT NULL, `name` TEXT, `region` TEXT, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `remoteId` INTEGER, PRIMARY KEY(`id`))",
            listOf(column("id", "INTEGER", true, 1), column("name", "TEXT", false),
                column("region", "TEXT", false), column("country", "TEXT", false),
                column("latitude", "REAL", true), column("longitude", "REAL", true),
                column("remoteId", "INTEGER", false))) {
            // The tracker's setup runs on every opened connection, before DAO flows observe the
            // table.
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "Location")

    override fun clearAllTables() {
        // false means the database has no foreign keys to switch off while all rows are deleted.
        performClear(false, "Location")
    }

    /**
     * The DAO needs no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(LocationDao::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    override fun locationDao(): LocationDao = _locationDao.value
}
