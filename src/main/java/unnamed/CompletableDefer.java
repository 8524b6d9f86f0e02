package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Completable;

/**
 * The supplier is called again for every subscriber, so each one gets a fresh source.
 */
public final class CompletableDefer extends Completable {
    public final Callable<? extends ResultConsumer6> completableSupplier;

    public CompletableDefer(Callable<? extends ResultConsumer6> callable) {
        this.completableSupplier = callable;
    }

    @Override
    public final void subscribeActual(SubscriberCallbacks observer) {
        ResultConsumer6 source;
        try {
            Object call = this.completableSupplier.call();
            Preconditions3.checkNotNull(call, "The completableSupplier returned a null CompletableSource");
            source = (ResultConsumer6) call;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Anything else, including a null source, goes to the
            // observer and ends the subscription.
            TextUtils3.rethrowFatal(th);
            EmptyDisposable.b(th, observer);
            return;
        }
        // Subscribing happens outside the try, so exceptions thrown here are not routed to the
        // observer.
        source.onResult(observer);
    }
}
