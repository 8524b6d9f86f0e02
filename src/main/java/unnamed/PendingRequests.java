/*
 * Holds a busy flag, a queue as an ArraySet (no duplicates), a handler map, and a completion
 * callback interface.
 */
package unnamed;

import java.util.HashMap;

public final class PendingRequests {
    public boolean busy = false;
    public final androidx.collection.ArraySet queue = new androidx.collection.ArraySet<>(0);
    public final HashMap handlers = new HashMap<>();

    public interface Callback {
        void onComplete();
    }
}
