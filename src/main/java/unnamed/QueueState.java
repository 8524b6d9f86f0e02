/*
 * Mutable retry count plus an active queue of pending triggers.
 */
package unnamed;

public final class QueueState {
    public int retryCount;

    public ActiveQueue<Trigger> pendingEvents;
}
