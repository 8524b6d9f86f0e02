/*
 * Single that calls the callable once per subscriber at subscription time and emits its result; a
 * thrown exception or a null result becomes an error.
 */
package unnamed;

import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleFromCallable<T> extends Single<T> {
    public final Callable<? extends T> callable;
    
    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // The disposable wraps an empty runnable and serves only as a flag that the observer can
        // set by disposing.
        Disposable disposable = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(disposable);
        // An observer that disposes inside onSubscribe stops the callable from ever running.
        if (disposable.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(value, "The callable returned a null value");
        } catch (Throwable e) {
            // Fatal errors are rethrown at once instead of being delivered to the observer.
            Exceptions.throwIfFatal(e);
            if (!disposable.isDisposed()) {
                observer.onError(e);
            } else {
                // An error that arrives after disposal goes to the RxJavaPlugins global handler
                // instead of to the observer.
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            }
            return;
        }
        // A result that arrives after disposal during the call is dropped.
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
