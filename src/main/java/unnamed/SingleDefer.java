/*
 * Single that calls the supplier again for every subscriber and subscribes that observer to the
 * source it returns, so each subscription gets its own source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;

public final class SingleDefer<T> extends Single<T> {
    public final Callable<? extends Subscribable2<? extends T>> supplier;

    public SingleDefer(Callable<? extends Subscribable2<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        Subscribable2<? extends T> subscribe;
        try {


            Object apply = this.supplier.call();
            // A null source is handled the same way as a thrown error.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(apply, "The singleSupplier returned a null SingleSource");
            subscribe = (Subscribable2<? extends T>) (Subscribable2) apply;
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being passed to the
            // observer.
            Exceptions.throwIfFatal(th);
            // The observer gets onSubscribe with an empty disposable before onError, as the Single
            // protocol requires.
            singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
            singleObserver.onError(th);
            return;
        }
        subscribe.subscribe(singleObserver);
    }
}
