/*
 * Picks a Room read by number when invoked with a connection; an unknown number throws
 * IllegalArgumentException only then, not at construction.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A read run on a Room connection (performSuspending), chosen by [query]:
 * 3 = the cached quote of quotes.db.
 */
class ConnectionQueryBlock(private val query: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (query) {
        3 -> QuotesDao.latestQuote(connection)
        else -> throw IllegalArgumentException("Unknown query $query")
    }
}
