package unnamed;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class FetchResultContinuation implements TaskContinuation2 {
    public final HashMap customParams;
    public final ConfigFetchHandler fetchHandler;

    /**
     * Keeps the caller's map by reference, so changes made before then() runs are seen.
     */
    public FetchResultContinuation(ConfigFetchHandler fetchHandler, HashMap hashMap) {
        this.fetchHandler = fetchHandler;
        this.customParams = hashMap;
    }

    @Override
    public final Object then(Task2 task) {
        return this.fetchHandler.b(task, 0L, this.customParams);
    }
}
