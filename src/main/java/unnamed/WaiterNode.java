/*
 * A node for a linked list of waiting threads. Each node holds a volatile thread reference and a
 * volatile next link.
 */
package unnamed;

public final class WaiterNode {
    /**
     * Built through the int constructor, so its waiter stays null.
     */
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread waiter;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the constructing thread as this node's waiter through AtomicHelper.
        AtomicHelper.INSTANCE.casWaiter(this, Thread.currentThread());
    }

    public WaiterNode(int unused) {
    }
}
