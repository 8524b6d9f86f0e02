/*
 * Completion callback that passes a worker-stopped reason on to the ListenableWorker and then
 * cancels the future.
 */
package unnamed;

import androidx.work.impl.WorkerStoppedException;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkStopHandler implements Function1 {

    public final androidx.work.ListenableWorker result;

    public final ListenableFuture<Object> future;

    public WorkStopHandler(androidx.work.ListenableWorker result, ListenableFuture<Object> future) {
        this.result = result;
        this.future = future;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable t = (Throwable) value;
        // Only a WorkerStoppedException stops the worker with its reason; any other throwable, or
        // null, just cancels. cancel(false) does not interrupt a task that is already running.
        if (t instanceof WorkerStoppedException) {
            int stopReason = ((WorkerStoppedException) t).getReason();
            result.stop(stopReason);
        }

        future.cancel(false);
        return Unit.INSTANCE;
    }
}
