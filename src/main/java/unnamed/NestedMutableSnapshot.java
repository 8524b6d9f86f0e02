/*
 * A child snapshot that owns only a read observer. It forwards its id, id set, read-only status,
 * initialization and state recording to its parent, or to SnapshotLock.rootSnapshot when it has
 * none. It cannot be applied and reports no write observer. On dispose it can also dispose its
 * parent. Nested snapshots taken from it are created by that parent and carry this snapshot's
 * observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NestedMutableSnapshot extends RecomposeContext {
    public final boolean closeParent;
    public final long id;
    public Function1<Object, Unit> readObserver;
    public final boolean readOnly;
    public final RecomposeContext parentSnapshot;

    public NestedMutableSnapshot(RecomposeContext parent, Function1<Object, Unit> observer, boolean readOnly, boolean closeParent) {
        super(0L, SnapshotIdSet.g);
        this.parentSnapshot = parent;
        this.readOnly = readOnly;
        this.closeParent = closeParent;
        Function1<Object, Unit> parentObserver;
        // The caller's observer is merged with the parent's. The root snapshot's observer is used
        // instead when there is no parent or the parent has no observer.
        if (parent == null || (parentObserver = parent.getReadObserver()) == null) {
            parentObserver = SnapshotLock.rootSnapshot.readObserver;
        }
        this.readObserver = SnapshotLock.mergeObservers(observer, parentObserver, readOnly);
        this.id = CommonUtils3.currentThreadId();
    }

    public final RecomposeContext getParentOrGlobal() {
        RecomposeContext parent = this.parentSnapshot;
        return parent == null ? SnapshotLock.rootSnapshot : parent;
    }

    @Override
    public final void apply() {
        Preconditions5.throwUnsupported();
        throw null;
    }

    @Override
    public final void applyCurrent() {
        Preconditions5.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // The disposed flag is set before the parent is closed. Without closeParent the parent
        // stays open.
        if (this.closeParent) {
            RecomposeContext parent = this.parentSnapshot;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final SnapshotIdSet getIdSet() {
        return getParentOrGlobal().getIdSet();
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return getParentOrGlobal().isReadOnly();
    }

    @Override
    public final long getSnapshotId() {
        return getParentOrGlobal().getSnapshotId();
    }

    @Override
    public final Function1<Object, Unit> getWriteObserver() {
        return null;
    }

    @Override
    public final void notifyInitialized() {
        getParentOrGlobal().notifyInitialized();
    }

    @Override
    public final void record(TrackedState state) {
        getParentOrGlobal().record(state);
    }

    @Override
    public final RecomposeContext takeNested(Function1<Object, Unit> observer) {
        Function1<Object, Unit> mergedObserver = SnapshotLock.mergeObservers(observer, this.readObserver, true);
        // The readOnly field only changes how nested snapshots are built here; isReadOnly still
        // reports the parent's status. A writable snapshot takes an observer-free child from the
        // parent and wraps it read-only with the merged observer. A read-only one hands the merged
        // observer straight to the parent.
        if (!this.readOnly) {
            return SnapshotLock.wrapSnapshot(getParentOrGlobal().takeNested(null), mergedObserver, true);
        }
        return getParentOrGlobal().takeNested(mergedObserver);
    }
}
