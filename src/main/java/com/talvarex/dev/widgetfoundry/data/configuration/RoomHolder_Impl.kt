/*
 * Implements RoomHolder with raw statements on Room connections: one insert adapter for upsert, a
 * shared read for get and observe, and a prepared delete. get, upsert and delete run through
 * performSuspending, get as a read-only call and the other two as write transactions. observe
 * re-runs the same read whenever the table changes.
 */
package com.talvarex.dev.widgetfoundry.data.configuration

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** RoomHolder in room-compiler's shape. */
internal class RoomHolder_Impl(private val __db: RoomDatabase) : RoomHolder {
    /**
     * INSERT OR REPLACE makes a save for an existing instanceId replace that row, because
     * instanceId is the primary key.
     */
    private val __insertAdapter = object : EntityInsertAdapter<WidgetFoundryConfigurationEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `widget_foundry_instance_configuration` (`instanceId`,`widgetTypeId`,`schemaVersion`,`configured`,`configurationJson`,`updatedAtEpochMillis`) VALUES (?,?,?,?,?,?)"

        // Bind positions follow the column list in the query; configured is stored as 1 or 0.
        override fun bind(statement: SQLiteStatement, entity: WidgetFoundryConfigurationEntity) {
            statement.bindLong(1, entity.instanceId.toLong())
            statement.bindText(2, entity.widgetTypeId)
            statement.bindLong(3, entity.schemaVersion.toLong())
            statement.bindLong(4, if (entity.configured) 1L else 0L)
            statement.bindText(5, entity.configurationJson)
            statement.bindLong(6, entity.updatedAtEpochMillis)
        }
    }

    /**
     * Re-queries on any change to the table, not only to this id, so consecutive emissions can
     * carry equal rows.
     */
    override fun observe(instanceId: Int): Flow<WidgetFoundryConfigurationEntity?> =
        createFlow(__db, false, arrayOf("widget_foundry_instance_configuration")) { read(it, instanceId) }

    override suspend fun get(instanceId: Int): WidgetFoundryConfigurationEntity? =
        performSuspending(__db, true, false) { read(it, instanceId) }

    override suspend fun upsert(entity: WidgetFoundryConfigurationEntity) =
        performSuspending(__db, false, true) { __insertAdapter.insert(it, entity) }

    override suspend fun delete(instanceId: Int) =
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM widget_foundry_instance_configuration WHERE instanceId = ?").use { _stmt ->
                _stmt.bindLong(1, instanceId.toLong())
                // Deleting an id with no row changes nothing and raises no error.
                _stmt.step()
            }
            // The block must yield Unit to match the interface's delete.
            Unit
        }

    private fun read(_connection: SQLiteConnection, instanceId: Int): WidgetFoundryConfigurationEntity? =
        _connection.prepare("SELECT * FROM widget_foundry_instance_configuration WHERE instanceId = ?").use { _stmt ->
            _stmt.bindLong(1, instanceId.toLong())
            // No matching row gives null.
            if (!_stmt.step()) return@use null
            // Columns are found by name, so the constructor arguments don't depend on the table's
            // column order.
            val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
            WidgetFoundryConfigurationEntity(
                _stmt.getLong(_columns.indexOf("instanceId")).toInt(),
                _stmt.getText(_columns.indexOf("widgetTypeId")),
                _stmt.getLong(_columns.indexOf("schemaVersion")).toInt(),
                _stmt.getLong(_columns.indexOf("configured")) != 0L,
                _stmt.getText(_columns.indexOf("configurationJson")),
                _stmt.getLong(_columns.indexOf("updatedAtEpochMillis")),
            )
        }
}
