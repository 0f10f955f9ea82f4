/*
 * Provides the concrete Room database behind WeatherDatabase, with one table, Weather, that holds
 * an id, a text forecast and an integer timestamp. Room calls createOpenDelegate when it opens the
 * file. A new database gets the table plus a master row that records the schema hash. An existing
 * database has its Weather table compared against the expected layout before use. The invalidation
 * tracker watches the same table so observers learn of writes, and the DAO is built lazily on
 * first access and shared afterwards.
 */
package com.talvarex.dev.androidtwelvewidgets.data.weather.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.WeatherDao_Impl

@Suppress(names =
        ["KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
        "REMOVAL"])
public class WeatherDatabase_Impl : WeatherDatabase() {
    /**
     * lazy's default synchronized mode means that callers racing on first access still share one
     * WeatherDao_Impl bound to this database.
     */
    private val _weatherDao: Lazy<WeatherDao> = lazy {
        WeatherDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // 3 is the schema version, and the first hash is the same value that createAllTables
        // stores in room_master_table, which lets Room tell whether the file's schema matches this
        // code.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
                "fe46b3e5e1107a60f3af33f3ade812e1", "c9e5816f90adc234659baa3d87c2d721") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS keeps a rerun from failing on a table that is already present, and
                // id is the sole primary key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Weather` (`id` INTEGER NOT NULL, `forecast` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row at id 42 that always holds the current
                // hash.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fe46b3e5e1107a60f3af33f3ade812e1')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Only Weather is dropped; the master table's row is overwritten when
                // createAllTables runs again.
                connection.execSQL("DROP TABLE IF EXISTS `Weather`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // This must run on every open so that changes to Weather reach observers
                // registered through the tracker.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsWeather: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // The fourth argument is the primary key position: 0 for ordinary columns and 1
                // for id, matching PRIMARY KEY(`id`) in createAllTables.
                _columnsWeather.put("forecast", TableInfo.Column("forecast", "TEXT", true, 0, null,
                    TableInfo.CREATED_FROM_ENTITY))
                _columnsWeather.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
                    true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWeather.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                    TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWeather: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWeather: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWeather: TableInfo = TableInfo("Weather", _columnsWeather,
                    _foreignKeysWeather, _indicesWeather)
                // Reads the table as it exists on disk, and any difference in columns, types,
                // nullability, keys or indices fails validation with both layouts in the message.
                val _existingWeather: TableInfo = read(connection, "Weather")
                if (!_infoWeather.equals(_existingWeather)) {
                    return RoomOpenDelegate.ValidationResult(false,
                        "Weather(com.talvarex.dev.androidtwelvewidgets.domain.model.Weather).\n Expected:\n" + _infoWeather + "\n Found:\n" + _existingWeather)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Weather")
    }

    public override fun clearAllTables() {
        // Only Weather is listed, the same single table that the invalidation tracker observes.
        super.performClear(false, "Weather")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // WeatherDao is registered with an empty list, so it requires no type converter classes.
        _typeConvertersMap.put(WeatherDao::class, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so this method and createAutoMigrations both return empty
     * collections.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun
            createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each read returns the same DAO, created lazily on first access.
     */
    public override val weatherDao: WeatherDao
        get() = _weatherDao.value
}
