/*
 * Tracks outstanding pending results and task completion sources, each paired with a Boolean flag,
 * and lets a caller fail them in one sweep with a single status. Both maps hold their keys weakly,
 * so an entry disappears once nothing else refers to its key. cancelAll copies each map under its
 * lock and works only on those copies.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResultRegistry {

    public final Map pendingResults;
    public final Map pendingCallbacks;

    public PendingResultRegistry() {
        // WeakHashMap is not thread-safe, so each map is wrapped in synchronizedMap; copying still
        // needs the explicit lock that cancelAll takes.
        this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
        this.pendingCallbacks = Collections.synchronizedMap(new WeakHashMap());
    }

    /**
     * When value is true every entry is failed; when false, only entries whose flag is true. E.g.
     * value=false with flags {a:true, b:false} fails just a.
     */
    public final void cancelAll(final boolean value, final Status status) {
        final Map pendingResults = this.pendingResults;
        final HashMap map;
        synchronized (pendingResults) {
            // The copy is made under the map's own lock so the loops below run outside it and are
            // not disturbed by other threads changing the map.
            map = new HashMap(pendingResults);
        }
        final Map pendingCallbacks = this.pendingCallbacks;
        final HashMap map2;
        synchronized (pendingCallbacks) {
            map2 = new HashMap(pendingCallbacks);
        }
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            if (!value && !(Boolean)entry.getValue()) {
                continue;
            }
            ((BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
        }
        for (final Map.Entry entry2 : (Set<Map.Entry>)map2.entrySet()) {
            if (!value && !(Boolean)entry2.getValue()) {
                continue;
            }
            ((TaskCompletionSource)entry2.getKey()).trySetException(new ApiException(status));
        }
    }
}
