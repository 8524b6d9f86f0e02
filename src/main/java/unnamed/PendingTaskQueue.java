/*
 * Process-wide, unbounded, lock-free concurrent queue of pending items held in a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingTaskQueue {
    public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
}
