/*
 * Room migration between the two versions given to the constructor that adds two integer columns
 * to the WorkSpec table.
 */
package unnamed;

public final class AddScheduleTimeOverrideMigration extends androidx.room.migration.Migration {
    @Override
    public final void migrate(androidx.sqlite.SQLiteConnection databaseConnection) {
        databaseConnection.getClass();
        // SQLite needs a non-null default to add a NOT NULL column, so existing rows get
        // Long.MAX_VALUE here and 0 in the generation column.
        androidx.sqlite.SQLite.execSQL(databaseConnection, "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        androidx.sqlite.SQLite.execSQL(databaseConnection, "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }

    public AddScheduleTimeOverrideMigration(int i, int i2) {
        super(i, i2);
    }
}
