/*
 * Adds a non-null integer stop_reason column to the WorkSpec table during a Room migration, giving
 * every existing row the default -256.
 */
package unnamed;

public final class AddStopReasonMigration extends androidx.room.migration.Migration {
    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection driver) {
        driver.getClass();
        androidx.sqlite.SQLite.execSQL(driver, "ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }

    public AddStopReasonMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
