/*
 * Gives Room the open hooks for a database that holds one table, built from the table's name, its
 * create statement and its expected columns. Room calls createAllTables on a new file and
 * onValidateSchema to compare the live table with the declared columns. After opening, Room calls
 * onOpen, which the caller's onOpened handles.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The open delegate of a one-table Room database (what room-compiler generates per database):
 * creates [createSql] and records the identity hash, drops [table], and validates the live table
 * against [columns] on open. [onOpened] must call the database's internalInitInvalidationTracker.
 */
class TableOpenDelegate(
    version: Int,
    private val hash: String,
    legacyIdentityHash: String,
    private val table: String,
    private val entity: String,
    private val createSql: String,
    private val columns: List<TableInfo.Column>,
    private val onOpened: (SQLiteConnection) -> Unit,
) : RoomOpenDelegate(version, hash, legacyIdentityHash) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL(createSql)
        // Room keeps the identity hash in this table and compares it with hash on later opens to
        // tell whether the schema changed.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row, so recreating the tables never leaves two hashes.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$hash')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) = onOpened(connection)

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Columns are keyed by name, so their order in the file does not matter. Only each
        // column's name, type affinity, nullness and key position are compared.
        val expected = TableInfo(table, columns.associateBy { it.name }, emptySet(), emptySet())
        val found = TableInfo.read(connection, table)
        return if (expected == found) ValidationResult(true, null)
        else ValidationResult(false, "$table($entity).\n Expected:\n$expected\n Found:\n$found")
    }

    companion object {
        /** A column as an entity declares it: [pk] is its position in the primary key, 0 if none. */
        fun column(name: String, type: String, notNull: Boolean, pk: Int = 0) =
            TableInfo.Column(name, type, notNull, pk, null, TableInfo.CREATED_FROM_ENTITY)
    }
}
