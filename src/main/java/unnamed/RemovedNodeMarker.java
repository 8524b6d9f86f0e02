/*
 * Wraps a lock-free list node and renders it as Removed[node] in toString.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNodeMarker {

    public final LockFreeLinkedListNode node;

    public RemovedNodeMarker(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.node + "]";
    }
}
