/*
 * Room-backed data access for SystemIdInfo rows. Each method hands the database a query or
 * statement object through androidx.room.util.a.b. The two reads pass the flags true, false, and
 * the insert and delete pass false, true. Results from the reads are cast to SystemIdInfo or to a
 * List of work spec ids.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class SystemIdInfoDao implements SystemIdInfoQueries {
    public final RoomDatabase database;
    public final SystemIdInfoInsertAdapter insertionAdapter;

    public SystemIdInfoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new SystemIdInfoInsertAdapter(20);
    }

    @Override
    public final SystemIdInfo findSystemIdInfo(int generation, String workSpecId) {
        return (SystemIdInfo) androidx.room.util.a.b(this.database, true, false, new SystemIdInfoQuery(workSpecId, generation));
    }

    @Override
    public final List<String> getAllWorkSpecIds() {
        return (List) androidx.room.util.a.b(this.database, true, false, new DispatchFunction9(26));
    }

    @Override
    public final void insert(SystemIdInfo systemIdInfo) {
        androidx.room.util.a.b(this.database, false, true, new DispatchLambda3(13, this, systemIdInfo));
    }

    @Override
    public final void delete(String workSpecId) {
        androidx.room.util.a.b(this.database, false, true, new WorkDbFunction(workSpecId, 1));
    }
}
