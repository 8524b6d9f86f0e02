package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observer;

/**
 * The factory is called on every subscribe, so each subscriber gets the source supplied at that
 * moment.
 */
public final class DeferredObservable<T> extends ObservableBase<T> {
    public final Callable<? extends Subscribable2<? extends T>> sourceFactory;

    public DeferredObservable(Callable<? extends Subscribable2<? extends T>> callable) { this.sourceFactory = callable; }

    @Override
    public final void subscribeActual(Observer<? super T> subscriber) {
        Subscribable2 source;
        try {
            Object supplied = this.sourceFactory.call();
            Preconditions3.checkNotNull(supplied, "null ObservableSource supplied");
            source = (Subscribable2) supplied;
        } catch (Throwable throwable) {
            TextUtils3.rethrowFatal(throwable);
            EmptyDisposable.error(throwable, subscriber);
            return;
        }
        source.subscribe(subscriber);
    }

}
