/*
 * Flowable that emits no items and signals one error to each subscriber. The Throwable is produced
 * anew for every subscription by calling the stored Callable.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.Flowable;

public final class ErrorFlowable<T> extends Flowable<T> {
    public final java.util.concurrent.Callable throwable;

    public ErrorFlowable(java.util.concurrent.Callable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber typedMarker2) {
        Throwable th;
        try {
            Object value = this.throwable.call();
            Preconditions3.checkNotNull(value, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            th = (Throwable) value;
        } catch (Throwable th2) {
            th = th2;
            io.reactivex.exceptions.Exceptions.throwIfFatal(th);
        }
        EmptySubscription.error(th, typedMarker2);
    }
}
