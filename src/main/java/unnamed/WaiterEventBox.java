/*
 * Wraps one listener and prints it as WaiterEB(...), showing null when none was given.
 */
package unnamed;

public final class WaiterEventBox {
    public final ItemListener2 waiter;

    public WaiterEventBox(ItemListener2 listener) {
        this.waiter = listener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
