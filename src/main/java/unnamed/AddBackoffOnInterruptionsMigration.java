package unnamed;

public final class AddBackoffOnInterruptionsMigration extends SchemaMigration {

    public AddBackoffOnInterruptionsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrateDriver(DatabaseConnection db) {
        db.getClass();
        // The new column is nullable with default NULL, so existing WorkSpec rows need no
        // backfill.
        ComposeSpacer.execSql(db, "ALTER TABLE `WorkSpec` ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL");
    }
}
