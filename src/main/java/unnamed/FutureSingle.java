/*
 * Wraps a Future as an Observable. Each subscriber blocks on get, with a timeout if one is set,
 * then receives the single value and completion, or the error.
 */
package unnamed;

import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class FutureSingle<T> extends Observable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit timeUnit;

    public FutureSingle(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }


    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> disposable = new DeferredScalarDisposable<T>(observer);
        // Handing out the disposable before the blocking get lets the observer cancel first, and
        // the check below then skips the wait entirely.
        observer.onSubscribe(disposable);
        if(!disposable.isDisposed()) {
            Object object;
            try {
                TimeUnit timeUnit = this.timeUnit;
                // A null timeUnit means waiting without limit; otherwise an expired timeout raises
                // TimeoutException, which is reported through onError.
                object = timeUnit != null ?
                        this.future.get(this.timeout, timeUnit) :
                        this.future.get();

                Preconditions3.checkNotNull(object, "Future returned null");
            } catch(Throwable error) {
                // Fatal errors are rethrown instead of delivered. Other errors reach onError only
                // if the subscriber has not disposed in the meantime.
                io.reactivex.exceptions.Exceptions.throwIfFatal(error);
                if(!disposable.isDisposed()) {
                    observer.onError(error);
                }
                return;
            }
            disposable.complete((T) object);
        }
    }
}
