/*
 * Pairs a lock object with listener and pending-item lists and an open flag; new buffers start
 * open with both lists empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {

    public final Object lock;
    public ArrayList listeners;
    public ArrayList pendingItems;
    public boolean open;

    public ItemBuffer() {
        this.lock = new Object();
        this.pendingItems = new ArrayList();
        this.listeners = new ArrayList();
        this.open = true;
    }
}
