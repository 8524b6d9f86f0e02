/*
 * Coroutine dispatcher that hands every task to the scheduler of DefaultDispatcher.instance.
 * Normal dispatch and yield differ only in the last flag passed to the scheduler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends InterceptorBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
        DefaultIoScheduler defaultIoScheduler = defaultDispatcher.scheduler;
        defaultIoScheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
        DefaultIoScheduler defaultIoScheduler = defaultDispatcher.scheduler;
        defaultIoScheduler.dispatch(runnable, true, true);
    }

    /**
     * Validates the requested parallelism first. A limit of at least SchedulerConfig.MAX_POOL_SIZE
     * returns this dispatcher unchanged, and smaller limits go to the base implementation.
     */
    @Override
    public final InterceptorBase limitedParallelism(int i) {
        TextUtils3.checkParallelism(i);
        return i >= SchedulerConfig.MAX_POOL_SIZE ? this : super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
