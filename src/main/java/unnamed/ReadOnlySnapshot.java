/*
 * A read-only snapshot that reports reads to its observer, rejects every write, and closes only
 * once its own reference and every nested reference are released. refCount starts at 1 for the
 * snapshot itself. Each nested snapshot adds one and removes one when it is deactivated, and
 * dispose drops the snapshot's own reference. With one nested snapshot, the count goes 1, 2, 1,
 * then 0 on dispose, and closeSnapshot runs.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends RecomposeContext {

    public final Function1<Object, Unit> readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1<Object, Unit> function1) {
        super(id, invalid);
        this.readObserver = function1;
        this.refCount = 1;
    }

    @Override
    public final RecomposeContext takeNestedSnapshot(Function1<Object, Unit> function1) {
        SnapshotLock.checkValid(this);
        // The nested snapshot gets the same id and invalid set, with the new observer merged into
        // this one.
        return new NestedReadOnlySnapshot(snapshotId, invalid, SnapshotLock.mergeObservers(function1, this.readObserver, true), this);
    }

    @Override
    public final void recordModified(TrackedState state) {
        MappingFunction14 lock = SnapshotLock.lock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        this.refCount++;
    }

    @Override
    public final void onNestedDeactivated() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void dispose() {
        // The disposed check keeps a second dispose from decrementing refCount again.
        if (!disposed) {
            onNestedDeactivated();
            super.dispose();
        }
    }
}
