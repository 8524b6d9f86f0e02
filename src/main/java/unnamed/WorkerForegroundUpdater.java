/*
 * Schedules a foreground-information update for the worker identified by a UUID and returns a
 * future for it. setForegroundAsync wraps the update in a WorkerTask and builds a future backed by
 * a completer. It then attaches a listener that holds a shared AtomicBoolean and runs a
 * CancellableTaskRunner, which shares that flag, on the WorkManager serial executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.DirectExecutor;
import androidx.work.impl.WorkDatabase;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WorkerForegroundUpdater implements ForegroundUpdaterContract {
    public final TaskExecutor2 taskExecutor;
    public final WorkManagerExecutor workManagerExecutor;
    public final WorkSpecStore workSpecStore;

    static {
        Logger3.tagWithPrefix("WMFgUpdater");
    }

    public WorkerForegroundUpdater(WorkDatabase workDatabase, TaskExecutor2 taskExecutor2, WorkManagerExecutor workManagerExecutor) {
        this.taskExecutor = taskExecutor2;
        this.workManagerExecutor = workManagerExecutor;
        // The WorkSpec store is fetched from the database once, at construction.
        this.workSpecStore = workDatabase.w();
    }

    @Override
    public final CompleterListenableFuture setForegroundAsync(Context context, UUID uuid, ForegroundNotificationInfo foregroundNotificationInfo) {
        SerialExecutor2 serialExecutor2 = this.workManagerExecutor.serialExecutor;
        WorkerTask workerTask = new WorkerTask(this, uuid, foregroundNotificationInfo, context, 2);
        androidx.concurrent.futures.a completer = new androidx.concurrent.futures.a<>();
        CompleterListenableFuture completerListenableFuture = new CompleterListenableFuture<>(completer);
        // The completer is linked to its future before any listener or task is attached.
        completer.b = completerListenableFuture;
        // Debug tag of the completer.
        completer.a = ViewStateAdapter.class;
        try {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            // This listener runs on DirectExecutor, that is, on whichever thread completes the
            // future.
            completer.a(new DeferredTask2(atomicBoolean, 4), DirectExecutor.INSTANCE);
            serialExecutor2.execute(new CancellableTaskRunner(atomicBoolean, completer, workerTask, 1));
            completer.a = "setForegroundAsync";
            return completerListenableFuture;
        } catch (Exception e) {
            completerListenableFuture.setException(e);
            return completerListenableFuture;
        }
    }
}
