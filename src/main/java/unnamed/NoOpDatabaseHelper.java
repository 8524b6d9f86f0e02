/*
 * Implements SqliteHelper and ScreenModelProvider with no behavior. Each SqliteHelper method
 * executes throw null, which raises a NullPointerException, so any call into it fails.
 * getScreenModel returns null instead of a helper.
 */
package unnamed;

public final class NoOpDatabaseHelper implements SqliteHelper, ScreenModelProvider {

    @Override // unnamed.SqliteHelper
    public final void close() {
        throw null;
    }

    @Override // unnamed.SqliteHelper
    public final String getDatabaseName() {
        throw null;
    }

    @Override // unnamed.ScreenModelProvider
    public final SqliteHelper getScreenModel() {
        return null;
    }

    @Override // unnamed.SqliteHelper
    public final SqliteConnection getWritableDatabase() {
        throw null;
    }

    @Override // unnamed.SqliteHelper
    public final void setWriteAheadLoggingEnabled(boolean z) {
        throw null;
    }
}
