/*
 * Stores and reads app notifications through Room. Inserts go through an adapter that binds every
 * field, and deletes remove all of a package's rows. Both reads share query, which maps rows to
 * AppNotification by column name inside a flow that re-runs whenever the AppNotification table
 * changes.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import kotlinx.coroutines.flow.Flow

/** Room DAO over app-notifications.db's AppNotification table, written in room-compiler's shape. */
class AppNotificationDao_Impl(private val __db: RoomDatabase) : AppNotificationDao {
    private val __insertAdapterOfAppNotification = object : EntityInsertAdapter<AppNotification>() {
        // nullif turns an id of 0 into NULL, so 0 marks a notification that is not yet stored.
        // When a key or unique constraint clashes, OR IGNORE keeps the existing row and drops the
        // new one.
        override fun createQuery(): String =
            "INSERT OR IGNORE INTO `AppNotification` (`packageName`,`title`,`message`,`timestamp`,`iconId`,`iconBitmap`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: AppNotification) {
            // packageName, title and message are bound as text with no null branch. iconId and
            // iconBitmap, unlike them, become NULL when absent.
            statement.bindText(1, entity.packageName)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.message)
            statement.bindLong(4, entity.timestamp)
            entity.iconId?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
            entity.iconBitmap?.let { statement.bindBlob(6, it) } ?: statement.bindNull(6)
            statement.bindLong(7, entity.id.toLong())
        }
    }

    override suspend fun insertNotification(appNotification: AppNotification) =
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfAppNotification.insert(_connection, appNotification) }

    /**
     * Rows come back in no set order; only the all-notifications query sorts them, newest
     * timestamp first.
     */
    override fun getNotificationsForPackage(packageName: String): Flow<List<AppNotification>?> =
        query("SELECT * FROM AppNotification WHERE packageName = ?", packageName)

    override fun getAllNotification(): Flow<List<AppNotification>?> =
        query("SELECT * FROM AppNotification ORDER BY timestamp DESC", null)

    /**
     * Removes every notification of the package in one write transaction. Unit is returned because
     * step's Boolean is not wanted.
     */
    override suspend fun deleteByPackageName(packageName: String) =
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM AppNotification WHERE packageName = ?").use { _stmt ->
                _stmt.bindText(1, packageName)
                _stmt.step()
            }
            Unit
        }

    private fun query(sql: String, packageName: String?): Flow<List<AppNotification>> =
        createFlow(__db, false, arrayOf("AppNotification")) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                if (packageName != null) _stmt.bindText(1, packageName)
                // The all-notifications query has no placeholder, which is why nothing is bound
                // for a null packageName. Column indices are then found by name once per run.
                val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
                val _iconId = _columns.indexOf("iconId")
                val _iconBitmap = _columns.indexOf("iconBitmap")
                val _result = mutableListOf<AppNotification>()
                while (_stmt.step()) {
                    // iconId and iconBitmap are the only columns checked for NULL.
                    _result += AppNotification(
                        packageName = _stmt.getText(_columns.indexOf("packageName")),
                        title = _stmt.getText(_columns.indexOf("title")),
                        message = _stmt.getText(_columns.indexOf("message")),
                        timestamp = _stmt.getLong(_columns.indexOf("timestamp")),
                        iconId = if (_stmt.isNull(_iconId)) null else _stmt.getLong(_iconId).toInt(),
                        iconBitmap = if (_stmt.isNull(_iconBitmap)) null else _stmt.getBlob(_iconBitmap),
                        id = _stmt.getLong(_columns.indexOf("id")).toInt(),
                    )
                }
                _result
            }
        }
}
