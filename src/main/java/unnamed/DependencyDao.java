/*
 * Key-value store over the Room `Dependency` table. Each method wraps its key in a small query
 * object and hands it, together with the database, to androidx.room.util.a.b. The three keyed
 * methods pass (true, false) and register passes (false, true).
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class DependencyDao implements KeyValueStore {
    public final RoomDatabase database;
    public final DependencyInsertionAdapter insertionAdapter;

    public DependencyDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Rows go through this adapter, whose INSERT OR IGNORE skips a row that conflicts with an
        // existing one instead of failing.
        this.insertionAdapter = new DependencyInsertionAdapter(20);
    }

    @Override // unnamed.KeyValueStore
    public final List<String> getList(String str) {
        // A null key fails with a NullPointerException before any database work; containsKey and
        // remove do the same.
        str.getClass();
        DependencyLookup lookup = new DependencyLookup(str, 0);
        return (List) androidx.room.util.a.b(this.database, true, false, lookup);
    }

    @Override // unnamed.KeyValueStore
    public final boolean containsKey(String str) {
        str.getClass();
        LambdaDispatcher9 query = new LambdaDispatcher9(str, 11);
        return ((Boolean) androidx.room.util.a.b(this.database, true, false, query)).booleanValue();
    }

    @Override // unnamed.KeyValueStore
    public final void register(KeyValue keyValue) {
        androidx.room.util.a.b(this.database, false, true, new ResultHandler4(5, this, keyValue));
    }

    @Override // unnamed.KeyValueStore
    public final boolean remove(String str) {
        str.getClass();
        WorkDatabaseQuery query = new WorkDatabaseQuery(str, 0);
        return ((Boolean) androidx.room.util.a.b(this.database, true, false, query)).booleanValue();
    }
}
