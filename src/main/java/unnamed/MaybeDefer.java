/*
 * Defers creating a Maybe until subscription. subscribeActual calls the supplier afresh for each
 * observer and subscribes that observer to the source it returns. If the supplier throws, or its
 * result fails the null check, the observer gets an error instead.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.MaybeObserver;

public final class MaybeDefer<T> extends io.reactivex.Maybe<T> {

    public final Callable<? extends io.reactivex.MaybeSource<? extends T>> supplier;

    public MaybeDefer(Callable<? extends io.reactivex.MaybeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        io.reactivex.MaybeSource<? extends T> maybe;
        try {
            maybe = supplier.call();
            // The null check runs inside the try, so any exception it raises reaches the observer
            // through the catch like any other supplier failure.
            Preconditions3.checkNotNull(maybe, "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable instance) {
            // Fatal errors are rethrown here instead of being delivered to the observer.
            io.reactivex.exceptions.Exceptions.throwIfFatal(instance);
            // Under the Maybe protocol onSubscribe must come before onError, so an empty
            // disposable is handed over first.
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(instance);
            return;
        }
        maybe.subscribe(observer);
    }
}
