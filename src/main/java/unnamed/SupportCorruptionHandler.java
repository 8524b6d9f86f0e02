/*
 * Handles corruption reported by SQLite. It finds or creates the DatabaseWrapper that the open
 * helper keeps for the reported database, logs the report, and deletes the database files. A
 * closed database only has its main path deleted. An open one has its attached databases listed,
 * is closed, and then has each listed path deleted, falling back to the main path if listing
 * failed.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.io.IOException;
import java.util.List;

public final class SupportCorruptionHandler implements DatabaseErrorHandler {
    public final SqliteHelper.Callback databaseDeleter;
    public final FrameworkSQLiteOpenHelper.a openHelper;

    public SupportCorruptionHandler(final SqliteHelper.Callback databaseDeleter, final FrameworkSQLiteOpenHelper.a openHelper) {
        this.databaseDeleter = databaseDeleter;
        this.openHelper = openHelper;
    }

    @Override
    public final void onCorruption(final SQLiteDatabase sqLiteDatabase) {
        final int ignored = FrameworkSQLiteOpenHelper.OpenHelper.u;
        sqLiteDatabase.getClass();
        final FrameworkSQLiteOpenHelper.a openHelper = this.openHelper;
        DatabaseWrapper databaseWrapper;
        // The helper caches one wrapper, which is replaced when absent or when it wraps a
        // different SQLiteDatabase, so the wrapper used here always wraps the reported database.
        if (openHelper.a == null || !openHelper.a.database.equals(sqLiteDatabase)) {
            openHelper.a = new DatabaseWrapper(sqLiteDatabase);
            databaseWrapper = openHelper.a;
        }
        else {
            databaseWrapper = openHelper.a;
        }
        final SQLiteDatabase database = databaseWrapper.database;
        this.databaseDeleter.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + databaseWrapper + ".path");
        // For a closed database only the main file is deleted, and a null path deletes nothing.
        if (!database.isOpen()) {
            final String path = database.getPath();
            if (path != null) {
                SqliteHelper.Callback.deleteFile(path);
            }
        }
        else {
            // Stays null if listing fails, which sends the finally block to the main-path
            // fallback.
            List<Pair<String, String>> attachedDbs = null;
            try {
                try {
                    // The attached databases are listed before close so that their paths are still
                    // known once the connection is closed.
                    attachedDbs = database.getAttachedDbs();
                }
                catch (SQLiteException ex) {}
                try {
                    databaseWrapper.close();
                }
                catch (IOException ex2) {}
            }
            finally {
                // Being in finally, deletion still runs if close throws something other than
                // IOException, although that exception then propagates.
                if (attachedDbs != null) {
                    // Each pair's second element is a database file path. The list includes the
                    // main database, so its file is deleted here as well.
                    for (Pair pair : attachedDbs) {
                        final Object second = pair.second;
                        second.getClass();
                        SqliteHelper.Callback.deleteFile((String)second);
                    }
                }
                else {
                    final String path2 = database.getPath();
                    if (path2 != null) {
                        SqliteHelper.Callback.deleteFile(path2);
                    }
                }
            }
        }
    }
}
