/*
 * Base for linked records stamped with a snapshot id: the no-argument constructor takes the
 * current Compose snapshot's id, and copyAt clones through createCopy then overwrites only the
 * timestamp.
 */
package unnamed;

public abstract class TimestampedItem {
    public TimestampedItem next;
    public long timestamp;

    public TimestampedItem(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimestampedItem() {
        this(androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot().getSnapshotId());
    }

    public abstract void attach(TimestampedItem other);

    public abstract TimestampedItem createCopy();

    public TimestampedItem copyAt(long timestamp) {
        TimestampedItem result = this.createCopy();
        result.timestamp = timestamp;
        return result;
    }
}
