/*
 * Backs LocationsDB with a concrete RoomDatabase. It supplies the open helper that creates,
 * validates and opens the single dcidev_locations table at schema version 1, the invalidation
 * tracker that the DAO's Flows listen to, and the DAO itself. On open, the helper's delegate
 * creates the tables on first run and checks the live schema against the expected columns. In
 * onOpen it stores the database handle and starts invalidation tracking before notifying the
 * registered callbacks.
 */
package com.talvarex.dev.locationsearchv2.data.local

import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.RoomOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo
import androidx.room.RoomOpenHelper.ValidationResult

@Suppress("DEPRECATION_ERROR")
class LocationsDB_Impl : LocationsDB() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to dao() still share one
     * LocationDao_Impl.
     */
    private val _locationDao: Lazy<LocationDao> = lazy {
        LocationDao_Impl(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // There are no shadow or view tables, so only writes to dcidev_locations cause
        // invalidation; this name must match the one the DAO passes to createFlow.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "dcidev_locations")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 is the schema version; a database that stored a different version goes through
        // migration, which LocationsDB configures as destructive.
        val _openDelegate = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Column nullability here must stay in step with onValidateSchema and with the
                // DAO's binds: name, region, country and remoteId accept NULL, and the other
                // columns are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dcidev_locations` (`id` INTEGER NOT NULL, `name` TEXT, `region` TEXT, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `remoteId` INTEGER, `cachedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Same hash literal as the first string passed to RoomOpenHelper below. Keep the two
                // identical.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b18daea1764423e1c6e82a306cb5d56')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops only the data table; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `dcidev_locations`")
                val _callbacks = this@LocationsDB_Impl.mCallbacks
                if (_callbacks != null) {
                    // Registered callbacks are only checked for null here
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = this@LocationsDB_Impl.mCallbacks
                if (_callbacks != null) {
                    // Registered callbacks are only checked for null here
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                    }
                }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Assigned first, so the invalidation tracker and the onOpen callbacks below all
                // work on this open handle.
                this@LocationsDB_Impl.mDatabase = db
                this@LocationsDB_Impl.internalInitInvalidationTracker(db)
                val _callbacks = this@LocationsDB_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback: RoomDatabase.Callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes full-text-search sync triggers before a migration runs.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
                val _columnsDcidevLocations = HashMap<String, TableInfo.Column>(8)
                // The Column arguments are name, type, notNull, primary-key position, default
                // value and created-from; only id has primary-key position 1.
                _columnsDcidevLocations.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsDcidevLocations.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
                _columnsDcidevLocations.put("region", TableInfo.Column("region", "TEXT", false, 0, null, 1))
                _columnsDcidevLocations.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
                _columnsDcidevLocations.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
                _columnsDcidevLocations.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
                _columnsDcidevLocations.put("remoteId", TableInfo.Column("remoteId", "INTEGER", false, 0, null, 1))
                _columnsDcidevLocations.put("cachedAt", TableInfo.Column("cachedAt", "INTEGER", true, 0, null, 1))
                val _infoDcidevLocations: TableInfo = TableInfo("dcidev_locations", _columnsDcidevLocations, HashSet(0), HashSet(0))
                // Reads the real table from SQLite. Any mismatch with the expected columns
                // produces a failed result whose message lists Expected and Found, and Room then
                // refuses to open the database.
                val _existingDcidevLocations: TableInfo = TableInfo.read(db, "dcidev_locations")
                if (!_infoDcidevLocations.equals(_existingDcidevLocations)) {
                    return ValidationResult(false, "dcidev_locations(com.talvarex.dev.locationsearch.domain.model.Location).\n Expected:\n" + "" + _infoDcidevLocations + "\n" + " Found:\n" + "" + _existingDcidevLocations)
                }
                return ValidationResult(true, null)
            }
        }, "6b18daea1764423e1c6e82a306cb5d56", "3b6bc0f28f132408cdc4294dbb044392")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openDelegate, false, false)
        // The !! throws if the configuration carries no open-helper factory.
        return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // all block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Deletes the rows but keeps the table, unlike dropAllTables.
            _db.execSQL("DELETE FROM `dcidev_locations`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in finally, so it executes even if the delete failed; the checkpoint moves
            // write-ahead-log content into the main file before VACUUM rebuilds that file to
            // reclaim space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM writes to the file, so it is skipped on a read-only connection.
            if (!_db.isReadOnly) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Keyed by the DAO interface, with the empty list from
        // LocationDao_Impl.getRequiredConverters.
        _typeConvertersMap.put(LocationDao::class.java, LocationDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
        // No auto-migration specs or auto-migrations are declared, so a schema change relies on
        // the destructive fallback set in LocationsDB.
        val _autoMigrationSpecsSet = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Every call returns the same lazily created instance.
     */
    override fun dao(): LocationDao = _locationDao.value
}
