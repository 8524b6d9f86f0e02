/*
 * Exposes a resolvable future, driven by a completer held only weakly, as a Guava
 * ListenableFuture. Waits, queries and listeners go straight to the inner DelegateFuture. cancel
 * also clears the completer's a and b fields and calls j(null) on its c, but only when the cancel
 * succeeded and the completer still exists. The weak reference lets the completer be collected,
 * and the delegate's description then says so.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterListenableFuture<T> implements ListenableFuture<T> {
    public final DelegateFuture delegate = new DelegateFuture();
    /**
     * Weak so this future does not keep the completer alive; get() may return null at any time
     * after collection.
     */
    public final WeakReference<androidx.concurrent.futures.a<T>> completerRef;

    public CompleterListenableFuture(androidx.concurrent.futures.a<T> completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        androidx.concurrent.futures.a<T> completer = this.completerRef.get();
        // The delegate is cancelled first, and completer cleanup runs only if this call actually
        // cancelled it, so a repeat cancel or a cancel after completion leaves the completer
        // untouched.
        boolean isCancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (isCancelled && completer != null) {
            completer.a = null;
            completer.b = null;
            completer.c.j(null);
        }
        return isCancelled;
    }

    @Override // java.util.concurrent.Future
    public final T get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Checks the delegate's stored result against AbstractResolvableFuture.b rather than
        // calling the delegate's own isCancelled.
        return this.delegate.c_3 instanceof AbstractResolvableFuture.b;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override // java.util.concurrent.Future
    public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public final boolean setException(Throwable error) {
        return this.delegate.k(error);
    }

    public final class DelegateFuture extends AbstractResolvableFuture<T> {
        public DelegateFuture() {
        }

        @Override // androidx.concurrent.futures.AbstractResolvableFuture
        public final String h() {
            androidx.concurrent.futures.a<T> completer = CompleterListenableFuture.this.completerRef.get();
            if (completer == null) {
                return "Completer object has been garbage collected, future will fail soon";
            }
            return "tag=[" + completer.a + "]";
        }
    }
}
