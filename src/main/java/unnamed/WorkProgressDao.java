/*
 * Deletes work progress rows through the Room database. Each method wraps its statement in an
 * action object and hands it, with the same two flags, to one shared helper.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkProgressDao implements WorkProgressStore {
    public final RoomDatabase __db;

    public WorkProgressDao(final RoomDatabase database) {
        // Every operation goes through this database; no statement or adapter is kept in a field.
        this.__db = database;
        // the insert adapter is built but not kept
        new WorkProgressInsertAdapter(20);
    }

    @Override
    public void deleteByWorkSpecId(final String workSpecId) {
        final SqlStringCallback _action = new SqlStringCallback(workSpecId, 1);
        // The action carries the work spec id it deletes by.
        androidx.room.util.a.b(this.__db, false, true, _action);
    }

    @Override
    public void deleteAll() {
        final OutputValueFormatter _action = new OutputValueFormatter(3);
        // The same helper and flags as the single-row delete, but the action has no argument.
        androidx.room.util.a.b(this.__db, false, true, _action);
    }
}
