/*
 * Hands each thread its own DispatcherEventLoop, creating a ThreadEventLoop for the calling thread
 * on first request.
 */
package unnamed;

public final class ThreadLocalStore {
    public static final ThreadLocal<DispatcherEventLoop> eventLoops = new ThreadLocal<>();

    public static DispatcherEventLoop currentInstance() {
        ThreadLocal<DispatcherEventLoop> threadLocal = eventLoops;
        DispatcherEventLoop dispatcherEventLoop = threadLocal.get();
        // Later calls on the same thread get the stored loop back.
        if (dispatcherEventLoop == null) {
            dispatcherEventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(dispatcherEventLoop);
        }
        return dispatcherEventLoop;
    }
}
