/*
 * A ValueWriter that binds each written value to one position of an Android SQLite program.
 * writeTag binds SQL NULL, and close closes the program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.Objects;

public class SqliteStatementBinder implements ValueWriter {
    public final SQLiteProgram statement;

    /**
     * Positions are passed straight through, so they must be 1-based as SQLiteProgram expects.
     */
    public SqliteStatementBinder(final SQLiteProgram statement) {
        this.statement = Objects.requireNonNull(statement);
    }

    @Override
    public final void writeDouble(final int n, final double n2) {
        this.statement.bindDouble(n, n2);
    }

    @Override
    public final void close() {
        this.statement.close();
    }

    @Override
    public final void writeString(final int n, final String s) {
        // A null string is refused with NullPointerException; writeTag is the way to bind null.
        Objects.requireNonNull(s);
        this.statement.bindString(n, s);
    }

    @Override
    public final void writeLong(final int n, final long n2) {
        this.statement.bindLong(n, n2);
    }

    @Override
    public final void writeBytes(final int n, final byte[] array) {
        this.statement.bindBlob(n, array);
    }

    @Override
    public final void writeTag(final int n) {
        this.statement.bindNull(n);
    }
}
