/*
 * Acts as the cursor factory callback for a raw SQLite query. It binds each value held in the
 * owner's cursor state onto the SQLiteQuery and then creates an SQLiteCursor over it. The kinds
 * array selects which parallel array (longs, doubles, strings, blobs) supplies the value for each
 * position.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

public final class CursorFactory implements Function4 {
    public final BoundQuery.CursorState.CursorOwner owner;

    public CursorFactory(BoundQuery.CursorState.CursorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object db, Object driver, Object sql, Object query) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver) driver;
        String str = (String) sql;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) query;
        // The binder writes into the same SQLiteQuery that the returned cursor will run.
        ValueWriter valueWriter = new SqliteStatementBinder(Objects.requireNonNull(sQLiteQuery));
        // The state is read on each invocation, so values changed on the owner before a query are
        // the ones that get bound.
        BoundQuery.CursorState cursorState = this.owner.state;
        int length = cursorState.kinds.length;
        // SQLite bind positions start at 1, so slot 0 of every array is never read.
        for (int i = 1; i < length; i++) {
            // Kind 1 binds a long, 2 a double, 3 a string, 4 a blob and 5 goes to writeTag. Any
            // other code, such as 0, binds nothing at that position.
            switch (cursorState.kinds[i]) {
                case 1:
                    valueWriter.writeLong(i, cursorState.longs[i]);
                    break;
                case 2:
                    valueWriter.writeDouble(i, cursorState.doubles[i]);
                    break;
                case 3:
                    String str2 = cursorState.strings[i];
                    // A kind-3 slot with a null string fails here with a NullPointerException
                    // instead of binding null.
                    str2.getClass();
                    valueWriter.writeString(i, str2);
                    break;
                case 4:
                    byte[] bArr = cursorState.blobs[i];
                    bArr.getClass();
                    valueWriter.writeBytes(i, bArr);
                    break;
                case 5:
                    valueWriter.writeTag(i);
                    break;
            }
        }
        // The cursor is created only after every argument has been bound to the query.
        return new SQLiteCursor(sqLiteCursorDriver, str, sQLiteQuery);
    }
}
