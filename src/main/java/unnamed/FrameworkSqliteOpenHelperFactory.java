package unnamed;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

/**
 * Passes every configuration field straight to the framework-backed open helper and adds no
 * defaults of its own.
 */
public final class FrameworkSqliteOpenHelperFactory implements SqliteHelper.Factory {
    @Override
    public final SqliteHelper create(final SqliteHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
