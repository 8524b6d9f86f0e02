/*
 * Keeps a float in a chain of snapshot records starting at firstRecord, so each snapshot reads its
 * own version. Reads resolve the record visible to the current snapshot. Writes skip equal values;
 * otherwise they get a writable record under the shared lock and report the write afterwards. On
 * merge, only equal values reconcile.
 */
package unnamed;

import kotlin.Unit;

/** Snapshot-backed mutable float state. */
public class MutableFloatStateImpl extends FlagHolder3 implements FloatValueHolder, ProviderSource<Float> {
    public FloatStateRecord firstRecord;

    @Override
    public final float getFloat() {
        FloatStateRecord record = SnapshotSupport.readRecord(this.firstRecord, this);
        return record.value;
    }

    @Override
    public final void updateFloat(float value) {
        FloatStateRecord current = SnapshotSupport.currentRecord(this.firstRecord);
        // Float == means a NaN write always proceeds because NaN != NaN, while writing -0.0 over
        // 0.0 is ignored because the two compare equal.
        if (current.value == value) {
            return;
        }

        FloatStateRecord record = this.firstRecord;
        SnapshotHandle snapshot;
        // The snapshot lookup and the record write both happen under SnapshotSupport.LOCK;
        // notifyWrite runs only after the lock is released.
        synchronized (SnapshotSupport.LOCK) {
            snapshot = SnapshotSupport.currentSnapshot();
            FloatStateRecord newData = (FloatStateRecord) SnapshotSupport.overwritableRecord(record, this, snapshot, current);
            newData.value = value;
            Unit unit = Unit.INSTANCE;
        }

        SnapshotSupport.notifyWrite(snapshot, this);
    }

    @Override
    public final Equivalence<Float> getProvider() {
        return Preconditions5.STRUCTURAL_EQUIVALENCE;
    }

    @Override
    public final void setFirstRecord(final TimestampedItem value) {
        this.firstRecord = (FloatStateRecord) value;
    }

    @Override
    public final TimestampedItem getFirstRecord() {
        return this.firstRecord;
    }

    @Override
    public final TimestampedItem mergeRecords(TimestampedItem previous, TimestampedItem current, TimestampedItem applied) {
        // previous is not consulted: the merge succeeds only when both sides hold the same float,
        // returning current, and any difference yields null, leaving the conflict unresolved.
        if (((FloatStateRecord) current).value == ((FloatStateRecord) applied).value) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        FloatStateRecord record = SnapshotSupport.currentRecord(this.firstRecord);
        return "MutableFloatState(value=" + record.value + ")@" + this.hashCode();
    }

    public static final class FloatStateRecord extends TimestampedItem {
        public float value;

        @Override
        public final void attach(final TimestampedItem value) {
            // Copies only the value; this record keeps its own snapshot id.
            this.value = ((FloatStateRecord) value).value;
        }

        @Override
        public final TimestampedItem createCopy() {
            // Stamps the copy with the id of whichever snapshot is current when this is called.
            final long currentVersion = SnapshotSupport.currentSnapshot().getSnapshotId();
            return copyAt(currentVersion);
        }

        @Override
        public final TimestampedItem copyAt(final long version) {
            return new FloatStateRecord(this.value, version);
        }

        public FloatStateRecord(float value, long snapshotId) {
            super(snapshotId);
            this.value = value;
        }
    }
}
