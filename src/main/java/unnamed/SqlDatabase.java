/*
 * Declares the operations of a SQL database handle: transactions, queries that return an Android
 * Cursor (one of them takes a CancellationSignal), statement execution with or without bound
 * arguments, row updates and compiled statements. It extends Closeable, so a handle can be used in
 * try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqlDatabase extends Closeable {
    boolean isInTransaction();

    void beginTransaction();

    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void execSQLWithArgs(String str, Object[] objArr);

    void beginTransactionNonExclusive();

    Cursor rawQuery(String str);

    void endTransaction();

    boolean isReadOnly();

    boolean isOpen();

    void setTransactionSuccessful();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SqlQuery sqlQuery);

    int updateRows(ContentValues contentValues, Object[] objArr);

    void yieldIfContended();

    void execSQL(String str);

    SqlStatement compileStatement(String str);

    void beginImmediateTransaction();
}
