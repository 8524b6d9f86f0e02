/*
 * A Maybe built from a callable. Each subscriber gets its own disposable and its own call; a
 * non-null result is delivered as success and null completes empty. call exposes the callable
 * directly for synchronous use.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public final class SingleFromCallable2<T> extends io.reactivex.Maybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    @Override
    protected final void subscribeActual(MaybeObserver<? super T> s) {
        Object obj;
        Disposable d = io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        s.onSubscribe(d);
        // Disposal is checked before the call, after a throw and before delivery. A throw after
        // disposal goes to SchedulerPlugins.onError instead of the observer.
        if (!d.isDisposed()) {
            try {
                obj = callable.call();
            } catch (Throwable th) {
                // Fatal errors are rethrown here rather than delivered.
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                if (!d.isDisposed()) {
                    s.onError(th);
                    return;
                } else {
                    SchedulerPlugins.onError(th);
                    return;
                }
            }
            if (!d.isDisposed()) {
                if (obj == null) {
                    s.onComplete();
                } else {
                    s.onSuccess((T) obj);
                }
            }
        }
    }

    @Override
    public final T call() throws Exception {
        return callable.call();
    }
    public SingleFromCallable2(Callable<? extends T> callable) {
        this.callable = callable;
    }
}
