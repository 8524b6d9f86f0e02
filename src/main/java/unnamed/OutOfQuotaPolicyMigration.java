/*
 * Room migration from schema version 11 to 12 that adds an integer out_of_quota_policy column to
 * workspec.
 */
package unnamed;

public final class OutOfQuotaPolicyMigration extends androidx.room.migration.Migration {
    public static final OutOfQuotaPolicyMigration MIGRATION_11_12 = new OutOfQuotaPolicyMigration(11, 12);

    public OutOfQuotaPolicyMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        connection.getClass();
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows get 0.
        connection.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
