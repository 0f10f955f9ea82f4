/*
 * Holds the Quote table's SQL for callers that already have a connection. It offers an insert
 * adapter that replaces a row on key conflict, a query for the newest quote by createdAt, and a
 * delete keyed on both id and createdAt. None of these opens a transaction; the caller runs them
 * on a connection it got from db.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote

/**
 * Room DAO over quotes.db's Quote table, in the generated-impl shape that QuotesRepositoryImpl
 * uses: it runs [ConnectionQueryBlock] and [QuoteWriteBlock] through performSuspending on [db].
 */
class QuotesDao(val db: RoomDatabase) {
    /**
     * Binds in column-list order: id, content, author, createdAt. content and author may be null
     * and are then bound as SQL NULL.
     */
    val insertAdapter = object : EntityInsertAdapter<Quote>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Quote` (`id`,`content`,`author`,`createdAt`) VALUES (?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: Quote) {
            statement.bindText(1, entity.id)
            entity.content?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.author?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            statement.bindLong(4, entity.createdAt)
        }
    }

    /**
     * latestQuote needs no DAO instance. On an empty table the first step fails and it returns
     * null. When several rows share the newest createdAt, SQLite decides which one comes back.
     */
    companion object {
    /** The most recently stored quote, or null. */
    fun latestQuote(connection: SQLiteConnection): Quote? =
        connection.prepare("SELECT * FROM Quote ORDER BY createdAt DESC LIMIT 1").use { stmt ->
            if (!stmt.step()) return null
            // Positions are taken by column name from the statement, so SELECT * works whatever
            // the column order.
            val names = (0 until stmt.getColumnCount()).map { stmt.getColumnName(it) }
            // Reads a nullable text column by name and gives null for SQL NULL.
            fun text(name: String) = names.indexOf(name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            // id and createdAt are read without a null check, since the insert adapter always
            // binds them.
            Quote(stmt.getText(names.indexOf("id")), text("content"), text("author"), stmt.getLong(names.indexOf("createdAt")))
        }
    }

    /** Deletes that stored copy of the quote (same id and createdAt); a newer copy stays. */
    fun delete(connection: SQLiteConnection, quote: Quote) {
        connection.prepare("DELETE FROM Quote WHERE id = ? AND createdAt = ?").use { stmt ->
            stmt.bindText(1, quote.id)
            stmt.bindLong(2, quote.createdAt)
            // A single step runs the DELETE. Matching no row is not an error and changes nothing.
            stmt.step()
        }
    }
}
