/*
 * Result callback that removes its key from the shared RequestRegistry.requests map and sets the
 * shared done flag. When the map becomes empty, it calls notifyCompleted(true).
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRemovalCallback implements ResultCallback3 {
    public final String key;
    public final AtomicBoolean done;

    public PendingRemovalCallback(String key, AtomicBoolean done) {
        this.key = key;
        this.done = done;
    }

    @Override
    public final void onResult(Object p1) {
        Throwable error = (Throwable)p1;
        HashMap requests = RequestRegistry.requests;
        requests.remove(this.key);
        this.done.set(true);
        // Checked after the removal, so the callback for the last outstanding key is the one that
        // triggers the notification.
        if (requests.size() == 0) {
            RequestRegistry.notifyCompleted(true);
        }

    }
}
