/*
 * Room database callback whose a() deletes old finished workspec rows inside one transaction,
 * taking the cutoff from the injected clock.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class PruneWorkCallback extends RoomDatabase.b {

    public final AppUtilsKt clock;

    public PruneWorkCallback(AppUtilsKt clock) {
        this.clock = clock;
    }

    @Override
    public final void a(SqlDatabase db) {
        // The finally block ends the transaction even if execSQL throws; without
        // setTransactionSuccessful having run, the delete is rolled back.
        db.beginTransaction();
        try {
            // removes finished work whose retention ended more than one day (86400000 ms) ago
            StringBuilder query = new StringBuilder("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < ");
            query.append(this.clock.nowMillis() - 86400000L);
            // A row is kept while another work spec lists it as a prerequisite and that dependent
            // is not itself in state 2, 3 or 5.
            query.append(" AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            db.execSQL(query.toString());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
