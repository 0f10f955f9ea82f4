/*
 * Implements the purchase cache over a Room database with hand-written SQL. Writes go through an
 * insert adapter whose REPLACE rule lets a second purchase with the same orderId overwrite the
 * first. Reads map each row to a CachedPurchase by column name, and clear empties the table. Every
 * call runs inside performSuspending, which lends the block a connection from the database.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase

/** Room DAO over purchases.db's CachedPurchase table, written in room-compiler's shape. */
class PurchasesDao_Impl(private val __db: RoomDatabase) : PurchasesDao {
    /**
     * Built once per DAO. The column order in createQuery must match bind indices 1 to 6 below, or
     * values land in the wrong columns.
     */
    private val __insertAdapterOfCachedPurchase = object : EntityInsertAdapter<CachedPurchase>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CachedPurchase` (`orderId`,`productId`,`purchaseTime`,`purchaseState`,`purchaseToken`,`isAcknowledged`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CachedPurchase) {
            statement.bindText(1, entity.orderId)
            // productId is the only nullable column here, so a missing value is bound as SQL NULL
            // rather than as text.
            entity.productId?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            statement.bindLong(3, entity.purchaseTime)
            statement.bindLong(4, entity.purchaseState.toLong())
            statement.bindText(5, entity.purchaseToken)
            // SQLite has no boolean type, so the flag is stored as 1 or 0. getAll reads any
            // non-zero value back as true.
            statement.bindLong(6, if (entity.isAcknowledged) 1L else 0L)
        }
    }

    /**
     * Read-only is false and in-transaction is true, so the insert runs in a write transaction.
     */
    override suspend fun insert(purchase: CachedPurchase) =
        performSuspending(__db, false, true) { _connection -> __insertAdapterOfCachedPurchase.insert(_connection, purchase) }

    /**
     * Read-only and outside a transaction. The statement is closed by use even if mapping a row
     * throws.
     */
    override suspend fun getAll(): List<CachedPurchase> =
        performSuspending(__db, true, false) { _connection ->
            _connection.prepare("SELECT * FROM CachedPurchase").use { _stmt ->
                val _columns = (0 until _stmt.getColumnCount()).map { _stmt.getColumnName(it) }
                val _result = mutableListOf<CachedPurchase>()
                // step returns false after the last row, so an empty table gives an empty list.
                while (_stmt.step()) {
                    // Positions are found by column name, so SELECT * works whatever order the
                    // table's columns are in.
                    val productId = _columns.indexOf("productId")
                    _result += CachedPurchase(
                        orderId = _stmt.getText(_columns.indexOf("orderId")),
                        productId = if (_stmt.isNull(productId)) null else _stmt.getText(productId),
                        purchaseTime = _stmt.getLong(_columns.indexOf("purchaseTime")),
                        purchaseState = _stmt.getLong(_columns.indexOf("purchaseState")).toInt(),
                        purchaseToken = _stmt.getText(_columns.indexOf("purchaseToken")),
                        isAcknowledged = _stmt.getLong(_columns.indexOf("isAcknowledged")) != 0L,
                    )
                }
                _result
            }
        }

    /**
     * Runs in a write transaction, like insert. It deletes every row but keeps the table.
     */
    override suspend fun clear() =
        performSuspending(__db, false, true) { _connection -> _connection.execSQL("DELETE FROM CachedPurchase") }
}
