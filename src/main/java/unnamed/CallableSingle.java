/*
 * Emits the single value produced by a Callable to each subscriber, then completes, and also
 * exposes that value through call(). subscribeActual hands the observer a DeferredScalarDisposable
 * first and runs the callable only if the observer has not yet disposed it. Failures go to
 * onError, or to RxJavaPlugins.onError if the observer disposed in the meantime. A null result
 * counts as a failure on both paths, and each subscription calls the callable again.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;

/*
 * Class CallableSingle
 */
public final class CallableSingle<T> extends Observable<T> implements Callable<T> {

    // Fields
    public final Callable<? extends T> callable;

    /*
     * Constructor - CallableSingle
     */
    public CallableSingle(Callable<? extends T> callable) {

        // Update fields
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        T objectCallable = this.callable.call();
        // requireNonNull throws NullPointerException with this message; here it propagates
        // straight to the caller instead of becoming an onError signal.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(objectCallable, "The callable returned a null value");
        return objectCallable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable deferredScalarDisposable = new DeferredScalarDisposable(observer);
        observer.onSubscribe(deferredScalarDisposable);
        if (!deferredScalarDisposable.isDisposed()) {
            T objectCallable;
            try {
                objectCallable = this.callable.call();
                io.reactivex.internal.functions.ObjectHelper.requireNonNull(objectCallable, "Callable returned null");
            } catch (Throwable th) {
                // Fatal errors are rethrown by throwIfFatal and never reach the observer.
                Exceptions.throwIfFatal(th);
                if (!deferredScalarDisposable.isDisposed()) {
                    observer.onError(th);
                    return;
                }
                io.reactivex.plugins.RxJavaPlugins.onError(th);
                return;
            }
            // complete delivers the value followed by completion, unless the observer disposed
            // before this point.
            deferredScalarDisposable.complete(objectCallable);
        }
    }
}
