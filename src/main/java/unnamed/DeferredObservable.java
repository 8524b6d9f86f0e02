/*
 * Postpones choosing the real source until subscription: each subscribe calls sourceFactory again,
 * rejects a null result, and forwards the subscriber to what it returned, so separate subscribers
 * can get separate sources.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observer;

public final class DeferredObservable<T> extends io.reactivex.Observable<T> {
    public final Callable<? extends io.reactivex.ObservableSource<? extends T>> sourceFactory;

    public DeferredObservable(Callable<? extends io.reactivex.ObservableSource<? extends T>> callable) { this.sourceFactory = callable; }

    @Override
    public final void subscribeActual(Observer<? super T> subscriber) {
        io.reactivex.ObservableSource source;
        try {
            Object supplied = this.sourceFactory.call();
            Preconditions3.checkNotNull(supplied, "null ObservableSource supplied");
            source = (io.reactivex.ObservableSource) supplied;
        } catch (Throwable throwable) {
            // Fatal errors are rethrown; any other factory failure, including a failed null check,
            // reaches the subscriber as onSubscribe followed by onError.
            io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
            EmptyDisposable.error(throwable, subscriber);
            return;
        }
        source.subscribe(subscriber);
    }

}
