/*
 * Tracks snapshot changes for one flow collector at a time. The constructor appends an apply
 * observer to the global observer list under the global lock and keeps a handle so that dispose
 * can remove it. State moves from the pending fields to the current fields in commitSnapshot under
 * the instance lock, and reset and dispose clear it.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A snapshot flow manager which holds a single subscriber (collector) at a time.
 */
public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManager {
    public Object currentValue;
    public Object pendingValue;
    public MutableStateSet<Object> currentSnapshot;
    public MutableStateSet<Object> pendingSnapshot;
    public FlowCollector<? super Unit> subscriber;
    /**
     * The same listener instance is handed back by every subscribe call.
     */
    public final ObserverLambda changeListener = new ObserverLambda(this, 7);
    public final ObserverHandle disposableHandle;

    public SingleSubscriptionSnapshotFlowManager() {
        ApplyObserverLambda applyObserver = new ApplyObserverLambda(this, 1);
        Snapshots.advanceGlobalSnapshot(Snapshots.EMPTY_ACTION);
        synchronized (Snapshots.LOCK) {
            // Builds a new list with the observer appended and swaps it in, rather than changing
            // the existing list.
            Snapshots.applyObservers = kotlin.collections.CollectionsKt.plus((Collection) Snapshots.applyObservers, applyObserver);
        }
        disposableHandle = new ObserverHandle(applyObserver);
    }

    @Override
    public final void clearPending(FlowCollector<? super Unit> subscriber) {
        // Ignores its argument and drops only the pending state; the current state is kept.
        pendingValue = null;
        pendingSnapshot = null;
    }

    @Override
    public final void commitSnapshot() {
        synchronized (this.lock) {
            currentValue = pendingValue;
            // If nothing is pending, the current set is cleared. Otherwise the pending set becomes
            // current, and the former current set, created empty on first use, becomes the next
            // pending set, so a commit never allocates a fresh set after that first one.
            if (pendingSnapshot == null) {
                this.currentSnapshot = null;
            } else {
                if (this.currentSnapshot == null) {
                    this.currentSnapshot = EmptyStateFactory.create();
                }
                // swap the sets so the former current set is reused as the next pending set
                MutableStateSet<Object> previous = this.currentSnapshot;
                this.currentSnapshot = pendingSnapshot;
                pendingSnapshot = previous;
            }
        }
    }

    @Override
    public final void dispose() {
        // Removes the apply observer first; the pending fields are cleared outside the lock, and
        // the subscriber and current state inside it.
        disposableHandle.dispose();
        pendingValue = null;
        pendingSnapshot = null;
        synchronized (this.lock) {
            subscriber = null;
            currentValue = null;
            currentSnapshot = null;
        }
    }

    @Override
    public final Function1<Object, Unit> subscribe(FlowCollector<? super Unit> subscriber) {
        FlowCollector<? super Unit> current = this.subscriber;
        // The held collector may subscribe again, and any collector may subscribe while none is
        // held; a different one while one is held is an error.
        if (current != null && !current.equals(subscriber)) {
            ErrorReporter.throwIllegalState(
                    "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscriber = subscriber;
        return changeListener;
    }

    @Override
    public final void reset(CollectorContext context) {
        // Clearing the pending state first makes the following commit set both currentValue and
        // currentSnapshot to null.
        subscriber = null;
        pendingValue = null;
        pendingSnapshot = null;
        commitSnapshot();
    }
}
