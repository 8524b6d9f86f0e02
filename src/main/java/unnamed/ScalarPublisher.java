/*
 * A Flowable of exactly one fixed value. Each subscriber gets a ScalarSubscription that emits the
 * value once it is requested and then completes. call returns the same value, so callers can read
 * it without subscribing.
 */
package unnamed;

import io.reactivex.internal.subscriptions.ScalarSubscription;
import io.reactivex.Flowable;

public final class ScalarPublisher<T> extends Flowable<T> implements TaskCallable2<T> {
    public final T value;

    public ScalarPublisher(T value) {
        this.value = value;
    }

    @Override
    public final T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ScalarSubscription<>(subscriber, this.value));
    }
}
