/*
 * Stores and reads media playback metadata through Room. Inserts replace clashing rows, and
 * deletes remove all of a package's rows. Both reads share query, which maps rows by column name
 * inside a flow that re-runs whenever the MediaMetadata table changes.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import kotlinx.coroutines.flow.Flow

/** Room DAO over media-metadata.db's MediaMetadata table, written in room-compiler's shape. */
class MediaMetadataDao_Impl(private val __db: RoomDatabase) : MediaMetadataDao {
    private val __insertAdapterOfMediaMetadata = object : EntityInsertAdapter<MediaMetadata>() {
        // nullif turns an id of 0 into NULL, so 0 marks metadata that is not yet stored. OR
        // REPLACE deletes a clashing row and writes the new one, so the newest metadata wins.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `MediaMetadata` (`playbackState`,`title`,`artist`,`album`,`packageName`,`timestamp`,`coverArt`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: MediaMetadata) {
            statement.bindLong(1, entity.playbackState.toLong())
            statement.bindText(2, entity.title)
            // artist, album and coverArt may be absent and are then bound as NULL; title and
            // packageName are always bound as text.
            entity.artist?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            entity.album?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            statement.bindText(5, entity.packageName)
            statement.bindLong(6, entity.timestamp)
            entity.coverArt?.let { statement.bindBlob(7, it) } ?: statement.bindNull(7)
            statement.bindLong(8, entity.id.toLong())
        }
    }

    override suspend fun insertMetadata(metadata: MediaMetadata) =
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfMediaMetadata.insert(_connection, metadata) }

    /**
     * Rows come back in no set order; only getAllMetadata sorts them, newest timestamp first.
     */
    override fun getNMetadataPackage(packageName: String): Flow<List<MediaMetadata>> =
        query("SELECT * FROM MediaMetadata WHERE packageName = ?", packageName)

    override fun getAllMetadata(): Flow<List<MediaMetadata>?> =
        query("SELECT * FROM MediaMetadata ORDER BY timestamp DESC", null)

    /**
     * Clears all of the package's rows in one write transaction and returns Unit instead of step's
     * Boolean.
     */
    override suspend fun deleteByPackageName(packageName: String) =
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM MediaMetadata WHERE packageName = ?").use { _stmt ->
                _stmt.bindText(1, packageName)
                _stmt.step()
            }
            Unit
        }

    private fun query(sql: String, packageName: String?): Flow<List<MediaMetadata>> =
        createFlow(__db, false, arrayOf("MediaMetadata")) { _connection ->
            _connection.prepare(sql).use { _stmt ->
                if (packageName != null) _stmt.bindText(1, packageName)
                // The all-rows query has no placeholder, so nothing is bound for a null
                // packageName. Column indices are found by name once per run.
                val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
                // text returns null for a NULL column. title and packageName are asserted
                // non-null, so a row with either one NULL throws instead of being read.
                fun text(name: String) = _columns.indexOf(name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
                val _coverArt = _columns.indexOf("coverArt")
                val _result = mutableListOf<MediaMetadata>()
                while (_stmt.step()) {
                    _result += MediaMetadata(
                        playbackState = _stmt.getLong(_columns.indexOf("playbackState")).toInt(),
                        title = text("title")!!, artist = text("artist"), album = text("album"),
                        packageName = text("packageName")!!,
                        timestamp = _stmt.getLong(_columns.indexOf("timestamp")),
                        coverArt = if (_stmt.isNull(_coverArt)) null else _stmt.getBlob(_coverArt),
                        id = _stmt.getLong(_columns.indexOf("id")).toInt(),
                    )
                }
                _result
            }
        }
}
