/*
 * Presents an RxJava Disposable through the Future interface so it can be passed where a Future is
 * expected; only cancellation has an effect.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import io.reactivex.disposables.Disposable;

public final class DisposableFuture implements Future<Object> {
    public final Disposable disposable;

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }


    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Disposes regardless of mayInterruptIfRunning and reports false, and isCancelled and
        // isDone keep returning false afterwards.
        disposable.dispose();
        return false;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Returns null at once without blocking; the timed variant below ignores its timeout the
        // same way.
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return null;
    }
}
