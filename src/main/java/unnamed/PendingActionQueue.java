/*
 * Queues continuation actions and applies them, when flushed, to a resources map guarded by a
 * lock. The constructor also registers a snapshot apply observer. schedule only appends to
 * pendingActions. flush walks that list in order, adding each ValueAction's value and removing
 * each ResumeAction's continuation from resources, and then empties the list. wrapperFor caches
 * one handler per continuation in wrappers. handleEvent drops that cache entry, then queues a
 * ResumeAction and flushes it at once. disposeAll ends the observer subscription and empties all
 * four collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingActionQueue extends ActionQueue {
    public final SwissTableHashMap<Object, Object> resources;
    public final ArrayList<PendingAction> pendingActions;
    public final androidx.collection.MutableScatterSet<MessageSink<Unit>> signals;
    public final SwissTableHashMap<MessageSink<Unit>, Function1<Object, Unit>> wrappers;
    public final ListenerDisposable2 subscription;

    public PendingActionQueue() {
        final SwissTableHashMap<Object, Object> swissTableHashMap = HashCapacity.newMap();
        this.resources = swissTableHashMap;
        this.pendingActions = new ArrayList<>();
        final androidx.collection.MutableScatterSet<MessageSink<Unit>> signalSet = EmptyStateFactory.create();
        this.signals = signalSet;
        final SwissTableHashMap<MessageSink<Unit>, Function1<Object, Unit>> swissTableHashMap2 = HashCapacity.newMap();
        this.wrappers = swissTableHashMap2;
        final CaseDispatchFunction3 caseDispatchFunction3 = new CaseDispatchFunction3(this, 4);
        SnapshotLock.advanceGlobalSnapshot(SnapshotLock.emptyObserver);
        // Kotlin's plus returns a new list, so the observer list is replaced rather than mutated,
        // and the swap happens under SnapshotLock.lock so that concurrent registrations are not
        // lost.
        synchronized (SnapshotLock.lock) {
            SnapshotLock.applyObservers = kotlin.collections.CollectionsKt.plus((Collection) SnapshotLock.applyObservers, (Object) caseDispatchFunction3);
            final Unit unit = Unit.INSTANCE;
        }
        // Holds the registered dispatcher so that disposeAll can end it through
        // subscription.dispose().
        this.subscription = new ListenerDisposable2(caseDispatchFunction3);
    }

    @Override
    public final void schedule(MessageSink<? super Unit> continuation) {
        final ResumeAction element = new ResumeAction(continuation);
        this.pendingActions.add(element);
    }

    @Override
    public final void flush() {
        // Actions apply in the order they were queued, and any PendingAction that is neither a
        // ValueAction nor a ResumeAction throws NoWhenBranchMatchedException.
        synchronized (lock) {
            final ArrayList<PendingAction> pendingActions = this.pendingActions;
            for (int i = 0, size = pendingActions.size(); i < size; ++i) {
                final PendingAction pendingAction = pendingActions.get(i);
                if (pendingAction instanceof ValueAction) {
                    CornerTreatments.addValue(this.resources, ((ValueAction)pendingAction).value, ((ValueAction)pendingAction).continuation);
                }
                else {
                    if (!(pendingAction instanceof ResumeAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CornerTreatments.removeValue(this.resources, ((ResumeAction)pendingAction).continuation);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        this.pendingActions.clear();
    }

    @Override
    public final void disposeAll() {
        this.subscription.dispose();
        this.pendingActions.clear();
        this.wrappers.clear();
        // In the shown code resources is written only here and in flush, and both do it while
        // holding the lock.
        synchronized (lock) {
            this.resources.clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final Function1<Object, Unit> wrapperFor(final MessageSink<? super Unit> continuation) {
        final SwissTableHashMap<MessageSink<Unit>, Function1<Object, Unit>> wrappers = this.wrappers;
        Function1 wrapper;
        // Returns the cached handler when one exists. Otherwise it creates a ResultHandler4 and
        // stores it by writing straight into the map's key and value arrays at the slot findIndex
        // reports.
        if ((wrapper = wrappers.get(continuation)) == null) {
            wrapper = new ResultHandler4(10, this, continuation);
            final SwissTableHashMap<MessageSink<Unit>, Function1<Object, Unit>> swissTableHashMap = wrappers;
            int i = swissTableHashMap.findIndex(continuation);
            // A negative index encodes the free slot for a new key.
            if (i < 0) {
                // i ^ -1 equals ~i, so a reported -4 becomes slot 3.
                i ^= -1;
            }
            final Object[] values = swissTableHashMap.values;
            final Object previous = values[i];
            swissTableHashMap.keys[i] = continuation;
            values[i] = wrapper;
        }
        return wrapper;
    }

    @Override
    public final void handleEvent(final BufferedChannel2 value) {
        // Removes the cached handler first so a later wrapperFor builds a fresh one, then queues
        // and applies a ResumeAction for this continuation immediately.
        this.wrappers.remove(value);
        this.schedule(value);
        this.flush();
    }

    public interface PendingAction {
    }

    /**
     * Queued request that, on flush, adds value to resources under its continuation.
     */
    public static final class ValueAction implements PendingAction {
        public final Object value;
        public final MessageSink<Unit> continuation;

        public ValueAction(final MessageSink continuation, final Object value) {
            this.value = value;
            this.continuation = continuation;
        }
    }

    /**
     * Queued request that, on flush, removes its continuation's entry from resources.
     */
    public static final class ResumeAction implements PendingAction {
        public final MessageSink<Unit> continuation;

        public ResumeAction(final MessageSink<? super Unit> continuation) {
            this.continuation = (MessageSink<Unit>)continuation;
        }
    }
}
