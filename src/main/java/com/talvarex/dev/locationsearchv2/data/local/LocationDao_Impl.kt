/*
 * Implements LocationDao over a RoomDatabase for the dcidev_locations table. Writes run through
 * CoroutinesRoom.execute inside an explicit transaction, while reads return Flows that rerun a
 * SELECT whenever Room reports a write to that table. The insertion adapter and the two shared
 * delete statements are built once in init and reused across calls. Each delete acquires its
 * statement, binds arguments, executes, and releases the statement in a finally block. Rows are
 * mapped back to Location by column name: NULL text and remoteId cells become null, and cachedAt
 * is assigned after the object is constructed.
 */
package com.talvarex.dev.locationsearchv2.data.local

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import com.talvarex.dev.locationsearch.domain.model.Location
import java.util.concurrent.Callable
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import androidx.room.SharedSQLiteStatement
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

class LocationDao_Impl(
  __db: RoomDatabase,
) : LocationDao {
  private val __db: RoomDatabase
  /**
   * Wraps an INSERT OR REPLACE statement; because id is the table's primary key, inserting a
   * Location whose id already exists replaces that whole row instead of failing.
   */
  private val __insertionAdapterOfLocation: EntityInsertionAdapter<Location>
  /**
   * A SharedSQLiteStatement is compiled once and handed out through acquire, so every acquire must
   * be paired with a release, as deleteById and deleteAll do in their finally blocks.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfLocation = object : EntityInsertionAdapter<Location>(__db) {
      // The order of the column list fixes the bind positions used in bind below, e.g. latitude is
      // parameter 5 and cachedAt is parameter 8.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `dcidev_locations` (`id`,`name`,`region`,`country`,`latitude`,`longitude`,`remoteId`,`cachedAt`) VALUES (?,?,?,?,?,?,?,?)"

      // Binds each field by its 1-based position; nullable strings and remoteId get bindNull
      // instead of a value, so those columns store SQL NULL.
      public override fun bind(statement: SupportSQLiteStatement, entity: Location) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpRegion: String? = entity.region
        if (_tmpRegion == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpRegion)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpCountry)
        }
        statement.bindDouble(5, entity.latitude)
        statement.bindDouble(6, entity.longitude)
        // remoteId is an Int? that is widened to Long for bindLong; a null remoteId is stored as
        // NULL, and the readers turn it back into null.
        val _tmpRemoteId: Int? = entity.remoteId
        if (_tmpRemoteId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpRemoteId.toLong())
        }
        // cachedAt is stored even though the Location constructor does not take it; the readers
        // restore it by assignment after building the object.
        statement.bindLong(8, entity.cachedAt)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The single ? is bound on each deleteById call; an id with no matching row affects zero
        // rows and raises no error.
        val _query: String = "DELETE FROM dcidev_locations WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Has no WHERE clause, so it removes every row but leaves the table and its schema in
        // place.
        val _query: String = "DELETE FROM dcidev_locations"
        return _query
      }
    }
  }

  public override suspend fun insert(location: Location) {
    // Passing true runs the callable on Room's transaction dispatcher; the suspend call resumes
    // once call() returns or throws.
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back before the exception reaches the suspending caller.
        __db.beginTransaction()
        try {
          __insertionAdapterOfLocation.insert(location)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun deleteById(id: Int) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The id is bound right after acquire, so it belongs to this call only; the outer finally
        // releases the statement even when the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        try {
          // The transaction is nested inside the acquire/release try, so the statement is released
          // only after the transaction has ended.
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt)
        }
      }
    })
  }

  public override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Same acquire, transaction and release pattern as deleteById, but with nothing to bind.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt)
        }
      }
    })
  }

  public override fun getAll(): Flow<List<Location>> {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    val _sql: String = "SELECT * FROM dcidev_locations"
    // Acquired once per getAll call and reused by every re-query of the returned Flow; the
    // callable's finalize releases it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _callable = object : Callable<List<Location>> {
      public override fun call(): List<Location> {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter;
          // a missing column throws instead of returning -1.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
          val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_cursor, "remoteId")
          val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_cursor, "cachedAt")
          // Pre-sized to the cursor's row count; an empty table yields an empty list, never null.
          val _result: MutableList<Location> = ArrayList<Location>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Location
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName)
            }
            val _tmpRegion: String?
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion)
            }
            val _tmpCountry: String?
            if (_cursor.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _cursor.getString(_columnIndexOfCountry)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude)
            val _tmpRemoteId: Int?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getInt(_columnIndexOfRemoteId)
            }
            // The constructor takes seven values without cachedAt, so cachedAt is set on the next
            // line from the eighth column.
            _item = Location(_tmpId,_tmpName,_tmpRegion,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpRemoteId)
            _item.cachedAt = _cursor.getLong(_columnIndexOfCachedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      fun finalize() {
        _statement.release()
      }
    }
    // The false flag means the query runs outside a transaction. The table-name array makes the
    // Flow rerun the callable each time the invalidation tracker reports a write to
    // dcidev_locations, e.g. after insert or deleteAll.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("dcidev_locations"), _callable)
  }

  public override fun getById(id: Int): Flow<Location?> {
    val _sql: String = "SELECT * FROM dcidev_locations WHERE id = ?"
    // Has one argument slot, bound once here, so every re-query of this Flow looks up the same id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id.toLong())
    val _callable = object : Callable<Location?> {
      public override fun call(): Location? {
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_cursor, "region")
          val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_cursor, "country")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
          val _columnIndexOfRemoteId: Int = getColumnIndexOrThrow(_cursor, "remoteId")
          val _columnIndexOfCachedAt: Int = getColumnIndexOrThrow(_cursor, "cachedAt")
          val _result: Location?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_columnIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_columnIndexOfName)
            }
            val _tmpRegion: String?
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion)
            }
            val _tmpCountry: String?
            if (_cursor.isNull(_columnIndexOfCountry)) {
              _tmpCountry = null
            } else {
              _tmpCountry = _cursor.getString(_columnIndexOfCountry)
            }
            val _tmpLatitude: Double
            _tmpLatitude = _cursor.getDouble(_columnIndexOfLatitude)
            val _tmpLongitude: Double
            _tmpLongitude = _cursor.getDouble(_columnIndexOfLongitude)
            val _tmpRemoteId: Int?
            if (_cursor.isNull(_columnIndexOfRemoteId)) {
              _tmpRemoteId = null
            } else {
              _tmpRemoteId = _cursor.getInt(_columnIndexOfRemoteId)
            }
            _result = Location(_tmpId,_tmpName,_tmpRegion,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpRemoteId)
            _result.cachedAt = _cursor.getLong(_columnIndexOfCachedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      fun finalize() {
        _statement.release()
      }
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("dcidev_locations"), _callable)
  }

  public companion object {
    /**
     * Returns an empty list because every column maps to a primitive or a String; LocationsDB_Impl
     * places this list under LocationDao in getRequiredTypeConverters.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
