/*
 * Snapshot-aware mutable state cell. Values live in a chain of StateRecord objects tagged with
 * snapshot ids. Reads pick the record visible to the current snapshot through
 * SnapshotLock.readable. Writes pick a writable record through SnapshotLock.overwritable while
 * holding SnapshotLock.lock, then notify the snapshot. The policy decides when a new value counts
 * as a change and when conflicting records merge.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import kotlin.Unit;

public class MutableStateImpl<T> extends FlagHolder3 implements ProviderSource<T> {
    public final Equivalence<T> policy;
    public StateRecord<T> firstRecord;

    @Override
    public final Equivalence<T> getProvider() {
        return this.policy;
    }

    public MutableStateImpl(final T value, final Equivalence<T> policy) {
        this.policy = policy;
        final RecomposeContext snapshot = SnapshotLock.currentSnapshot();
        final StateRecord<T> firstRecord = new StateRecord<>(snapshot.getId(), value);
        // When created outside the global snapshot, a second record with id 1 and the same value
        // is chained after the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            firstRecord.next = new StateRecord<>(1L, value);
        }

        this.firstRecord = firstRecord;
    }

    @Override
    public final void setFirstRecord(final TimestampedItem firstRecord) {
        this.firstRecord = (StateRecord<T>)firstRecord;
    }

    @Override
    public final T getValue() {
        return SnapshotLock.readable(this.firstRecord, this).value;
    }

    @Override
    public final TimestampedItem getFirstRecord() {
        return this.firstRecord;
    }

    @Override
    public final TimestampedItem mergeRecords(TimestampedItem previous, TimestampedItem current, TimestampedItem applied) {
        StateRecord<T> previousRecord = (StateRecord<T>)previous;
        StateRecord<T> currentRecord = (StateRecord<T>)current;
        StateRecord<T> appliedRecord = (StateRecord<T>)applied;
        // Merges only when the current and applied values are equivalent under the policy,
        // returning current; otherwise it returns null. previous is not consulted.
        return this.policy.equivalent(currentRecord.value, appliedRecord.value) ? current : null;
    }

    @Override
    public final void setValue(final T value) {
        final StateRecord<T> current = SnapshotLock.current(this.firstRecord);
        // A value equivalent to the current one is dropped: no record is written and no write is
        // notified.
        if (!this.policy.equivalent(current.value, value)) {
            final StateRecord<T> firstRecord = this.firstRecord;
            RecomposeContext snapshot;
            // The snapshot lookup and the record write happen inside the lock, while the
            // notification runs after the lock is released.
            synchronized (SnapshotLock.lock) {
                snapshot = SnapshotLock.currentSnapshot();
                ((StateRecord<T>)SnapshotLock.overwritable(firstRecord, this, snapshot, current)).value = value;
                final Unit unit = Unit.INSTANCE;
            }

            SnapshotLock.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        // Reads through SnapshotLock.current rather than readable, the path getValue uses.
        return "MutableState(value=" + SnapshotLock.current(this.firstRecord).value + ")@" + this.hashCode();
    }

    /**
     * One version of the state value, tied to the snapshot id handed to TimestampedItem.
     */
    public static final class StateRecord<T> extends TimestampedItem {

        public T value;

        public StateRecord(long sid, T value) {
            super(sid);
            this.value = value;
        }

        @Override
        public final void attach(final TimestampedItem timestampedItem) {
            // Copies only the value from the given record, which must be a StateRecord or the cast
            // throws.
            this.value = ((StateRecord<T>)timestampedItem).value;
        }

        @Override
        public final TimestampedItem createCopy() {
            // The copy takes the current snapshot's id.
            return new StateRecord<>(SnapshotLock.currentSnapshot().getId(), this.value);
        }

        @Override
        public final TimestampedItem copyAt(long snapshotId) {
            // The id comes from the current snapshot; the snapshotId argument is not used.
            return new StateRecord<>(SnapshotLock.currentSnapshot().getId(), this.value);
        }
    }
}
