/*
 * Runs a block while recording the state it reads, and routes those reads to a listener through
 * the current SnapshotFlowManager. runAndWatch first checks that the manager has not been
 * disposed. If the single-channel SnapshotFlowSubscriber already serves a different listener, it
 * is promoted to a PendingActionQueue seeded with the old channel's recorded values. Then a nested
 * snapshot with the manager's read observer runs the block, bracketed by onStart and onFinish.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionManager {

    public SnapshotFlowManager subscriptionState = new SnapshotFlowSubscriber();

    public final Object runAndWatch(SnapshotListener listener, Function0 block) {
        // A null state marks a manager that has been disposed of.
        if (this.subscriptionState == null) {
            ErrorReporter.fail("Called runAndWatch on a manager that has been disposed of");
        }

        SnapshotFlowManager state = this.subscriptionState;
        if (state instanceof SnapshotFlowSubscriber) {
            SnapshotFlowSubscriber subscriber = (SnapshotFlowSubscriber) state;
            SubscriptionChannel channel = subscriber.subscriber;
            // Promotion happens only when a different listener arrives. The same listener, or no
            // recorded channel yet, keeps the single-channel subscriber.
            if (channel != null && !channel.equals(listener)) {
                PendingActionQueue promoted = new PendingActionQueue();
                SubscriptionChannel currentChannel = subscriber.subscriber;
                if (currentChannel == null) {
                    ErrorReporter.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashedObjectSet values = subscriber.values;
                ArrayList entries = promoted.entries;
                // Without a set, the subscriber holds one value in singleValue. getClass throws
                // NullPointerException if that value is null, before anything is queued.
                if (values == null) {
                    Object singleValue = subscriber.singleValue;
                    singleValue.getClass();
                    entries.add(new PendingActionQueue.Entry(currentChannel, singleValue));
                } else {
                    // Walk the occupied slots of the set (metadata bytes below 0x80)
                    Object[] elements = values.elements;
                    long[] metadata = values.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group of eight metadata bytes with no occupied slot is skipped
                            // whole.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for groups before lastIndex and 7 at lastIndex, where
                                // ~0 >>> 31 = 1. A group shorter than 8 ends the walk.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Slot j of group g maps to element g * 8 + j, so j = 3 in
                                        // group 2 reads elements[19].
                                        Object element = elements[(group << 3) + j];
                                        entries.add(new PendingActionQueue.Entry(currentChannel, element));
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The queue is started and the old subscriber reset before the swap, so later
                // calls serve both channels through the promoted manager.
                promoted.start();
                subscriber.reset();
                this.subscriptionState = promoted;
            }
        }

        SnapshotFlowManager manager = this.subscriptionState;
        manager.getClass();
        Function1<Object, Unit> observer = manager.createReadObserver(listener);
        // The nested snapshot reports every state read inside block to the observer created for
        // this listener.
        RecomposeContext observerScope = SnapshotLock.currentSnapshot().takeNestedSnapshot(observer);

        manager.onStart(listener);
        Object result;
        try {
            // makeCurrent returns the previous snapshot. The inner finally restores it even if
            // block throws, and the outer finally then disposes the nested snapshot.
            RecomposeContext oldScope = observerScope.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                RecomposeContext.restoreCurrent(oldScope);
            }
        } finally {
            observerScope.dispose();
        }

        // onFinish runs only after block returns normally. An exception propagates after the
        // snapshot cleanup without reaching it.
        manager.onFinish();
        return result;
    }
}
