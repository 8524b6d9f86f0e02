/*
 * Room migration for the given version range that adds a nullable trace_tag TEXT column to
 * WorkSpec; existing rows get NULL.
 */
package unnamed;

public final class AddTraceTagMigration extends androidx.room.migration.Migration {

    public AddTraceTagMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection db) {
        db.getClass();
        androidx.sqlite.SQLite.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `trace_tag` TEXT DEFAULT NULL");
    }
}
