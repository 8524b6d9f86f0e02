package unnamed;

/**
 * Adds a nullable trace_tag column to WorkSpec. Existing rows get NULL.
 */
public final class AddTraceTagMigration extends SchemaMigration {

    public AddTraceTagMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrateDriver(DatabaseConnection db) {
        db.getClass();
        ComposeSpacer.execSql(db, "ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}
