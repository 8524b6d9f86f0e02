/*
 * Async step that wraps the incoming snapshot and the TaskRunnerOwner in a FlagSnapshotUpdater,
 * runs it as a future task on the owner's executor, and returns that same task, so downstream
 * stages complete when the updater finishes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.concurrent.Executor;

public final class ExecutorTaskFunction implements com.google.common.util.concurrent.AsyncFunction {
    public final TaskRunnerOwner provider;

    public ExecutorTaskFunction(TaskRunnerOwner taskRunnerOwner) {
        this.provider = taskRunnerOwner;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        com.google.android.gms.internal.measurement.x1 snapshot = (com.google.android.gms.internal.measurement.x1) input;
        TaskRunnerOwner taskRunnerOwner = this.provider;
        // Fails fast on a null owner before any task is built.
        taskRunnerOwner.getClass();
        FlagSnapshotUpdater flagSnapshotUpdater = new FlagSnapshotUpdater(taskRunnerOwner, snapshot);
        Executor executor = taskRunnerOwner.executorSource.getExecutor();
        TrustedListenableFutureTask task = TrustedListenableFutureTask.create(flagSnapshotUpdater);
        executor.execute(task);
        return task;
    }
}
