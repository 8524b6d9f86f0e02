/*
 * Room access for Preference rows. Writes and reads are each wrapped in a lambda and run through
 * the same Room helper on the shared database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class PreferenceDao implements PreferenceAccess {
    public final RoomDatabase database;
    public final PreferenceInsertionAdapter insertionAdapter;

    public PreferenceDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insert statement and row binding live in this adapter; the int 20 goes to its
        // BinaryCodec constructor.
        this.insertionAdapter = new PreferenceInsertionAdapter(20);
    }

    @Override
    public final void putValue(Preference value) {
        CaseDispatchLambda caseDispatchLambda = new CaseDispatchLambda(11, this, value);
        // The write passes (false, true) to the helper, and getLongValue below passes (true,
        // false).
        androidx.room.util.a.b(this.database, false, true, caseDispatchLambda);
    }

    @Override
    public final Long getLongValue(String key) {
        WorkQueryFunction workQueryFunction = new WorkQueryFunction(key, 2);
        // The lambda's result comes back as Object and is cast to Long.
        return (Long) androidx.room.util.a.b(this.database, true, false, workQueryFunction);
    }
}
