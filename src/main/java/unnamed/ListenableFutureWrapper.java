/*
 * Wraps any ListenableFuture so that it takes the type of the Guava class e. Each overridden
 * method forwards to the wrapped future, so completion, results, listeners and cancellation all
 * belong to that future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureWrapper<V> extends com.google.common.util.concurrent.e<V> {
    public final ListenableFuture<V> delegate;

    public ListenableFutureWrapper(ListenableFuture<V> future) {
        // getClass() on a null future throws NullPointerException, so a null future fails here at
        // construction.
        future.getClass();
        this.delegate = future;
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // Timeouts and failures come from the delegate unchanged.
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        // Listeners are registered on the delegate, so they run when the delegate completes.
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancels the wrapped future itself.
        return this.delegate.cancel(z);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        // Shows only the delegate's text, so the wrapper does not appear in logs.
        return this.delegate.toString();
    }
}
