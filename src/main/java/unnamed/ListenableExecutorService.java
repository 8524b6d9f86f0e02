/*
 * Narrows the three ExecutorService submit overloads to return Guava ListenableFuture, so callers
 * can attach completion listeners, and adds AutoCloseable.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface ListenableExecutorService extends ExecutorService, AutoCloseable {
    @Override
    public ListenableFuture<?> submit(Runnable task);

    @Override
    public <T> ListenableFuture<T> submit(Runnable task, T result);

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task);
}
