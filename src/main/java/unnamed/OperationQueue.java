/*
 * Queues operations until a target exists; once the target is set, an operation is reset straight
 * away. While no target exists, each operation is queued, any state snapshot is merged into
 * savedState, and a map load is triggered. That step casts this object to GoogleMapLoader, so only
 * that subclass can take the queueing path.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedList;

public abstract class OperationQueue<T> {
    public final MapRegionHolder lifecycleObserver = new MapRegionHolder(this);

    public LinkedList pendingOps;
    public OperationTarget target;
    public Bundle savedState;

    public final void enqueueOperation(Bundle stateSnapshot, CountingResettable operation) {

        if (target != null) {
            operation.reset();
        } else {
            if (pendingOps == null) {
                pendingOps = new LinkedList();
            }
            pendingOps.add(operation);

            if (stateSnapshot != null) {
                if (savedState == null) {
                    // The first snapshot is cloned so later merges do not alter the caller's
                    // bundle; later snapshots overwrite any matching keys.
                    savedState = (Bundle) stateSnapshot.clone();
                } else {
                    savedState.putAll(stateSnapshot);
                }
            }

            ((GoogleMapLoader) this).mapReadyCallback = lifecycleObserver;

            ((GoogleMapLoader) this).loadMapIfReady();
        }
    }

    public final void trimBackStack(final int minCount) {
        // pendingOps must already exist from an earlier enqueue. With counts [1, 3, 5] and
        // minCount 3, the loop removes 5 and then 3, leaving [1].
        while (!pendingOps.isEmpty() && ((CountingResettable) pendingOps.getLast()).getCount() >= minCount) {
            pendingOps.removeLast();
        }
    }
}
