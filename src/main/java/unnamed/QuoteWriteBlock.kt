/*
 * Wraps one quote write as a block for a Room connection. Mode 1 inserts or replaces the quote
 * through the DAO's insert adapter. Any other mode deletes the stored row that has the same id and
 * createdAt.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote

/** A write run on a Room connection (performSuspending): [mode] 1 stores [quote], 0 removes that stored copy. */
class QuoteWriteBlock(
    private val dao: QuotesDao,
    private val quote: Quote,
    private val mode: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        if (mode == 1) dao.insertAdapter.insert(connection, quote) else dao.delete(connection, quote)
    }
}
