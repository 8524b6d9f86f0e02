/*
 * Abstraction over an SQLite database handle. It covers transactions, compiled statements, raw
 * queries, updates, attached databases and status checks, and is released through Closeable.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteConnection extends Closeable {
    void beginTransaction();

    androidx.sqlite.db.SupportSQLiteStatement compileStatement(String str);

    void endTransaction();

    void execSQL(String str) throws SQLException;

    void execSQLWithArgs(Object[] bindArgs) throws SQLException;

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isDbLockedByOtherThreads();

    boolean isOpen();

    boolean isReadOnly();

    void setTransactionSuccessful();

    int updateWithArgs(ContentValues contentValues, Object[] bindArgs);

    void yieldIfContended();

    Cursor rawQuery(androidx.sqlite.db.SupportSQLiteQuery sqliteQuery);

    String getPath();

    int getVersion();

    boolean isWriteAheadLoggingEnabled();

    boolean isDatabaseIntegrityOk();

    /**
     * The only method with a body. It just calls beginTransaction, so unless an implementor
     * overrides it, a non-exclusive transaction is whatever beginTransaction opens.
     */
    default void beginTransactionNonExclusive() {
        beginTransaction();
    }

    long getLastInsertRowId();

    long getMaximumSize();

    List<Pair<String, String>> getAttachedDatabases();
}
