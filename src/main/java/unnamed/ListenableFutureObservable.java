/*
 * Adapts a ResolvableFuture into a single-value Flowable: each subscriber gets a deferred scalar
 * subscription, then the future is awaited and its result is delivered once, or the failure is
 * reported.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.ResolvableFuture;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;

import org.reactivestreams.Subscriber;

public final class ListenableFutureObservable<T> extends Flowable<T> {
    public final ResolvableFuture future;

    public ListenableFutureObservable(ResolvableFuture future) {
        this.future = future;
    }

    @Override
    public void subscribeActual(Subscriber observer) {
        DeferredScalarSubscription deferredScalarSubscription = new DeferredScalarSubscription<>(observer);
        observer.onSubscribe(deferredScalarSubscription);
        AbstractResolvableFuture future = this.future;
        Object value;
        try {
            // get() blocks until the future resolves, so subscribing waits on the calling thread.
            value = future.get();
        } catch (Throwable error) {
            // Fatal errors are rethrown; others become onError unless the subscriber has already
            // cancelled.
            Exceptions.throwIfFatal(error);
            // 4 is the cancelled state of the subscription
            if (deferredScalarSubscription.get() != 4) {
                observer.onError(error);
            }
            return;
        }
        // Reactive Streams forbids null items, so a null result is signalled as an error instead.
        if (value == null) {
            observer.onError(new NullPointerException("The future returned null"));
            return;
        }
        // complete emits the value and then completes, honouring the downstream demand.
        deferredScalarSubscription.complete(value);
    }
}
