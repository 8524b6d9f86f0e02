/*
 * Combines a scheduled executor with Guava listenable futures and try-with-resources. The four
 * scheduling methods are narrowed to return ListenableScheduledFuture. close shuts the executor
 * down and blocks until it reports termination.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public interface AutoClosingScheduledExecutor extends ScheduledExecutorService, ListenableExecutorService, AutoCloseable {
    @Override // java.lang.AutoCloseable
    default void close() {
        ForkJoinPool forkJoinPool;
        forkJoinPool = ForkJoinPool.commonPool();
        // If this executor is the shared common pool, close returns without touching it.
        if (this != forkJoinPool) {
            boolean terminated = isTerminated();
            if (terminated) {
                return;
            }
            shutdown();
            boolean interrupted = false;
            // Waits in one-day slices; the loop exits only when awaitTermination returns true, so
            // close blocks for as long as any task keeps running.
            while (!terminated) {
                try {
                    TimeUnit timeUnit = TimeUnit.DAYS;
                    terminated = awaitTermination(1L, timeUnit);
                } catch (InterruptedException e) {
                    // The first interrupt escalates to shutdownNow, but waiting continues; later
                    // interrupts are absorbed until termination.
                    if (!interrupted) {
                        shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Restores the interrupt status consumed by the caught exception, so the caller
                // still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    com.google.common.util.concurrent.ListenableScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit);

    @Override // java.util.concurrent.ScheduledExecutorService
    com.google.common.util.concurrent.ListenableScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit);

    @Override // java.util.concurrent.ScheduledExecutorService
    com.google.common.util.concurrent.ListenableScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit);

    @Override // java.util.concurrent.ScheduledExecutorService
    com.google.common.util.concurrent.ListenableScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit);
}
