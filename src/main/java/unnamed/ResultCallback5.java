/*
 * Completes one request. It removes the request's hash from the shared
 * RequestRegistry.pendingRequests map, sets the shared completed flag, and marks the registry idle
 * once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback5 implements ResultCallback3 {
    public final AtomicBoolean $completed;
    public final String $hash;

    public ResultCallback5(String hash, AtomicBoolean completed) {
        this.$hash = hash;
        this.$completed = completed;
    }

    @Override
    public final void onResult(Object result) {
        HashMap pendingRequests = RequestRegistry.pendingRequests;
        pendingRequests.remove(this.$hash);
        this.$completed.set(true);
        if (pendingRequests.size() == 0) {
            RequestRegistry.setIdle(true);
        }
    }
}
