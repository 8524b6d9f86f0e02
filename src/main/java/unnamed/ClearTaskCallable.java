/*
 * Callable that clears the pending field of its owning ChainedInitTask while holding that task's
 * request lock, and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ClearTaskCallable implements Callable {
    public final ChainedInitTask owner;

    public ClearTaskCallable(ChainedInitTask chainedInitTask) {
        this.owner = chainedInitTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ChainedInitTask chainedInitTask = this.owner;
        // Clearing under the request lock keeps this write ordered with any other block that
        // synchronizes on the same lock object.
        synchronized (chainedInitTask.request.lock) {
            chainedInitTask.pending = null;
            return null;
        }
    }
}
