package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic updates of a WaiterNode's fields; a new node records the thread that waits on it
 * through {@link #casWaiter}.
 */
public final class AtomicHelper {
    public static final AtomicHelper INSTANCE = new AtomicHelper();

    private static final AtomicReferenceFieldUpdater<WaiterNode, Thread> WAITER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "waiter");

    private AtomicHelper() {
    }

    /**
     * Sets the node's waiter to the given thread if it has none yet; true when it was set.
     */
    public boolean casWaiter(WaiterNode node, Thread thread) {
        return WAITER_UPDATER.compareAndSet(node, null, thread);
    }
}
