/*
 * A Room migration from version 12 to 13 that replaces nulls in two workspec columns with default
 * values.
 */
package unnamed;

public final class WorkSpecMigration12To13 extends androidx.room.migration.Migration {
    public static final WorkSpecMigration12To13 MIGRATION_12_13 = new WorkSpecMigration12To13(12, 13);

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase connection) {
        // Throws NullPointerException on a null database.
        connection.getClass();
        // A null network requirement becomes 0, and a null trigger blob becomes the empty blob
        // x''.
        connection.execSQL("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        connection.execSQL("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }

    public WorkSpecMigration12To13(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
