/*
 * A Tasks continuation: when the preceding task completes, it passes that task, 0L and the
 * parameter map given at construction to the fetch handler's b and returns its result.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

public final class FetchResultContinuation implements Continuation {
    public final HashMap customParams;
    public final ConfigFetchHandler fetchHandler;

    public FetchResultContinuation(ConfigFetchHandler fetchHandler, HashMap hashMap) {
        this.fetchHandler = fetchHandler;
        this.customParams = hashMap;
    }

    @Override
    public final Object then(Task task) {
        return this.fetchHandler.b(task, 0L, this.customParams);
    }
}
