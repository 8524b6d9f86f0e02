/*
 * Stores one timestamped record that holds a persistent list with sequence and generation
 * counters. attach overwrites all three fields from another record while holding
 * SnapshotStateListOps.lock, and copies for a snapshot id share the same list.
 */
package unnamed;

import kotlin.Unit;

public final class VersionedSnapshot<T> extends TimestampedItem {
    public PersistentList data;
    public int generation;
    public int sequence;

    public VersionedSnapshot(long j, PersistentList persistentList) {
        super(j);
        this.data = persistentList;
    }

    @Override
    public final void attach(TimestampedItem value) {
        synchronized (SnapshotStateListOps.lock) {
            // The argument must be a VersionedSnapshot, or the cast throws ClassCastException.
            this.data = ((VersionedSnapshot) value).data;
            this.sequence = ((VersionedSnapshot) value).sequence;
            this.generation = ((VersionedSnapshot) value).generation;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final TimestampedItem createCopy() {
        // Stamps the copy with the id of the current snapshot.
        return copyAt(SnapshotLock.currentSnapshot().getId());
    }

    @Override
    public final TimestampedItem copyAt(long id) {
        // The copy shares the list reference but starts with sequence and generation at 0.
        return new VersionedSnapshot<>(id, this.data);
    }
}
