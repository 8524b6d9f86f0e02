/*
 * Coroutine dispatcher that routes work through a TaskQueue in front of the main immediate
 * dispatcher. dispatch sends the runnable to the main dispatcher, wrapped in a TaskRunner bound to
 * the queue, when that dispatcher needs a dispatch or the queue is paused or inactive. Otherwise
 * it offers the runnable to the queue and calls drainQueue.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;

public final class SerialCoroutineDispatcher extends InterceptorBase {
    public final TaskQueue queue = new TaskQueue(0);

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // These getClass() calls only throw NullPointerException for a null context or runnable.
        coroutineContext.getClass();
        runnable.getClass();
        TaskQueue taskQueue = this.queue;
        taskQueue.getClass();
        DefaultDispatcher defaultDispatcher = DefaultValues2.defaultScheme;
        MainDispatcher immediate = MainDispatcherLoader.dispatcher.getImmediate();
        if (immediate.isDispatchNeeded(coroutineContext) || taskQueue.paused || !taskQueue.active) {
            immediate.dispatch(coroutineContext, new TaskRunner(1, taskQueue, runnable));
        } else if (!((ArrayDeque) taskQueue.queue).offer(runnable)) {
            CrashlyticsBuildIdParser.throwIllegalState("cannot enqueue any more runnables");
        } else {
            taskQueue.drainQueue();
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        DefaultDispatcher defaultDispatcher = DefaultValues2.defaultScheme;
        if (MainDispatcherLoader.dispatcher.getImmediate().isDispatchNeeded(coroutineContext)) {
            return true;
        }
        // When the main dispatcher does not need a dispatch, this reports true only for an active,
        // unpaused queue.
        TaskQueue taskQueue = this.queue;
        return !taskQueue.paused && taskQueue.active;
    }
}
