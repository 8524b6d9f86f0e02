/*
 * Migration step that adds a nullable INTEGER product_id column to the events table; existing rows
 * read NULL there.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddProductIdColumnMigration implements SqliteMigrationHelper.MigrationStep {
    @Override
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(
                "ALTER TABLE events ADD COLUMN product_id INTEGER"
        );
    }
}
