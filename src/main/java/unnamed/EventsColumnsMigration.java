/*
 * Migration step that adds three nullable columns to the events table: a text pseudonymous id plus
 * clear and encrypted experiment id blobs. Existing rows get NULL in each.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsColumnsMigration implements SqliteMigrationHelper.MigrationStep {
    @Override
    public final void migrate(SQLiteDatabase database) {
        database.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
