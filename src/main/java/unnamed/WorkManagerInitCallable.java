/*
 * Callable that immediately returns a successful ListenableWorker result and does nothing else.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WorkManagerInitCallable implements Callable {

    @Override
    public final Object call() {
        return androidx.work.ListenableWorker.Result.success();
    }
}
