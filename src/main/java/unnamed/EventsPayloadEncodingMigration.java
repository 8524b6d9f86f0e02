/*
 * Schema step adding a nullable TEXT payload_encoding column to events; SQLite gives existing rows
 * NULL.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements SqliteMigrationHelper.MigrationStep {
    @Override
    public final void migrate(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
