package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Counts pending tasks and reports loading state changes to the callback
public final class LoadingTracker {
    public final Function1<Boolean, Unit> onLoadingChanged;
    public final AtomicInteger pendingTasks;

    @SuppressWarnings("unchecked")
    public LoadingTracker(Function1<? super Boolean, Unit> onLoadingChanged) {
        this.onLoadingChanged = (Function1<Boolean, Unit>) onLoadingChanged;
        pendingTasks = new AtomicInteger(0);
    }

    /**
     * Callback failures are logged and then rethrown to the caller.
     */
    public final void notifyLoading(boolean isLoading) {
        try {
            LOGGER.debug("Loading: %b (tasks to complete: %d)", isLoading, pendingTasks.get());
            onLoadingChanged.invoke(isLoading);
        } catch (Exception e) {
            LOGGER.error("Exception in onLoadingChanged callback", e);
            throw e;
        }
    }

    /**
     * Counts one more pending task; only the step from no task to one reports loading as started.
     */
    public final void onTaskStarted() {
        if (pendingTasks.getAndIncrement() == 0) {
            notifyLoading(true);
        }
    }

    /**
     * getAndUpdate returns the count from before the update. Loading ends only when that count was
     * 1, meaning the last pending task just finished.
     */
    public final void onTaskFinished() {
        ClampedDecrement clampedDecrement = new ClampedDecrement();
        int tasksToFinish = pendingTasks.getAndUpdate(clampedDecrement);
        if (tasksToFinish == 1) {
            notifyLoading(false);
        }
    }

    /**
     * A handle that releases the tracker, for view models that hold it only while started:
     * disposing forgets the pending tasks and, when some were pending, reports loading as ended.
     */
    public final io.reactivex.disposables.Disposable asDisposable() {
        return io.reactivex.disposables.Disposables.fromAction(() -> {
            if (pendingTasks.getAndSet(0) > 0) {
                notifyLoading(false);
            }
        });
    }

    public static final TaggedLogger LOGGER = new TaggedLogger("LoadingTracker");
}
