/*
 * Room migration that adds a nullable integer column backoff_on_system_interruptions to WorkSpec;
 * existing rows get NULL.
 */
package unnamed;

public final class AddBackoffOnInterruptionsMigration extends androidx.room.migration.Migration {

    public AddBackoffOnInterruptionsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection db) {
        db.getClass();
        androidx.sqlite.SQLite.execSQL(db, "ALTER TABLE `WorkSpec` ADD COLUMN `backoff_on_system_interruptions` INTEGER DEFAULT NULL");
    }
}
