/*
 * Singleton coroutine dispatcher backed by one CoroutineScheduler sized from DispatcherConstants.
 * dispatch and dispatchYield both hand the runnable to that scheduler and differ only in the int
 * passed with it. Closing it always throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class DefaultDispatcher extends CloseableBase {
    public static final DefaultDispatcher instance = new DefaultDispatcher();
    public final CoroutineScheduler scheduler;

    public DefaultDispatcher() {
        int i = DispatcherConstants.corePoolSize;
        int i2 = DispatcherConstants.maxPoolSize;
        long j = DispatcherConstants.idleKeepAliveNs;
        String str = DispatcherConstants.schedulerName;
        // Core and max pool sizes, the idle keep-alive in nanoseconds and the scheduler name are
        // read from DispatcherConstants when the singleton is built.
        this.scheduler = new CoroutineScheduler(i, i2, j, str);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The coroutine context is ignored; only the runnable reaches the scheduler.
        CoroutineScheduler.d(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineScheduler.d(this.scheduler, runnable, 2);
    }

    @Override
    public final InterceptorBase limitedParallelism(int i) {
        // checkParallelism runs before the comparison, so a value it rejects never reaches the
        // size check.
        TextUtils3.checkParallelism(i);
        // A limit at or above the core pool size returns this dispatcher unchanged. For example,
        // with corePoolSize 8, limitedParallelism(8) or (16) returns this, while 4 goes to the
        // base class.
        return i >= DispatcherConstants.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
