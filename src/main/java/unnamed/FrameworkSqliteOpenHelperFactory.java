/*
 * Implements the AndroidX SupportSQLiteOpenHelper.Factory by building a FrameworkSQLiteOpenHelper
 * from the given configuration.
 */
package unnamed;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class FrameworkSqliteOpenHelperFactory implements androidx.sqlite.db.SupportSQLiteOpenHelper.Factory {
    @Override
    public final androidx.sqlite.db.SupportSQLiteOpenHelper create(final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes five configuration fields through unchanged; each call returns a new helper.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
