/*
 * Reads and writes Location rows through Room. Writes go through performSuspending or
 * performBlocking in a write transaction. Reads are flows from createFlow that re-run whenever the
 * Location table changes. The adapters bind an entity's fields to their statements, and read maps
 * one result row back to a Location by column name.
 */
package com.talvarex.dev.androidtwelvewidgets.data.location.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location
import kotlinx.coroutines.flow.Flow

/** Room DAO over locations.db's Location table, written in room-compiler's shape. */
class LocationDao_Impl(private val __db: RoomDatabase) : LocationDao {
    private val __insertAdapterOfLocation = object : EntityInsertAdapter<Location>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Location` (`id`,`name`,`region`,`country`,`latitude`,`longitude`,`remoteId`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Location) {
            // Parameters are 1-based and follow the insert's column order. id is 1, and name,
            // region and country take 2 to 4 through i + 2, so country at list index 2 binds to 4.
            statement.bindLong(1, entity.id.toLong())
            listOf(entity.name, entity.region, entity.country).forEachIndexed { i, value ->
                if (value == null) statement.bindNull(i + 2) else statement.bindText(i + 2, value)
            }
            statement.bindDouble(5, entity.latitude)
            statement.bindDouble(6, entity.longitude)
            // A null remoteId is stored as NULL rather than 0, so read can return it as null
            // again.
            entity.remoteId?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
        }
    }

    private val __deleteAdapterOfLocation = object : EntityDeleteOrUpdateAdapter<Location>() {
        // Deletes by primary key only; the entity's other fields are ignored.
        override fun createQuery(): String = "DELETE FROM `Location` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: Location) {
            statement.bindLong(1, entity.id.toLong())
        }
    }

    /**
     * Because the insert uses INSERT OR REPLACE, inserting a Location whose id is already stored
     * overwrites that row.
     */
    override suspend fun insert(location: Location) =
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfLocation.insert(_connection, location) }

    override fun get(id: Int): Flow<Location?> =
        createFlow(__db, false, arrayOf("Location")) { _connection ->
            _connection.prepare("SELECT * FROM Location WHERE id = ?").use { _stmt ->
                _stmt.bindLong(1, id.toLong())
                // id is the primary key, so at most one row matches; with no match the flow emits
                // null.
                if (_stmt.step()) read(_stmt) else null
            }
        }

    override fun getAll(): Flow<List<Location>> =
        createFlow(__db, false, arrayOf("Location")) { _connection ->
            _connection.prepare("SELECT * FROM Location").use { _stmt ->
                val _result = mutableListOf<Location>()
                while (_stmt.step()) _result += read(_stmt)
                _result
            }
        }

    override fun delete(location: Location) {
        // Runs on the calling thread and blocks it until the row is gone.
        performBlocking(__db, false, true) { _connection -> __deleteAdapterOfLocation.handle(_connection, location) }
    }

    override suspend fun delete(id: Int) =
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM Location WHERE id =?").use { _stmt ->
                _stmt.bindLong(1, id.toLong())
                _stmt.step()
            }
            Unit
        }

    private fun read(_stmt: SQLiteStatement): Location {
        // Indices are looked up by name, so the mapping does not rely on the column order of
        // SELECT *. With the table's create order, remoteId is index 6.
        val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
        fun text(name: String) = _columns.indexOf(name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
        val _remoteId = _columns.indexOf("remoteId")
        return Location(
            id = _stmt.getLong(_columns.indexOf("id")).toInt(),
            name = text("name"), region = text("region"), country = text("country"),
            latitude = _stmt.getDouble(_columns.indexOf("latitude")),
            longitude = _stmt.getDouble(_columns.indexOf("longitude")),
            remoteId = if (_stmt.isNull(_remoteId)) null else _stmt.getLong(_remoteId).toInt(),
        )
    }
}
