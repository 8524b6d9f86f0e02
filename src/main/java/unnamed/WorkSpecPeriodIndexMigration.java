/*
 * Room migration step that adds an index on workspec.period_start_time; IF NOT EXISTS lets it run
 * without error when the index already exists.
 */
package unnamed;

public final class WorkSpecPeriodIndexMigration extends androidx.room.migration.Migration {
    public static final WorkSpecPeriodIndexMigration MIGRATION_7_8 = new WorkSpecPeriodIndexMigration(7, 8);

    public WorkSpecPeriodIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
