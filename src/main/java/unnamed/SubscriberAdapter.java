/*
 * Relays the signals of a Reactive Streams subscriber. The subscription goes to a
 * SubscriptionArbiter, and onNext, onError and onComplete pass unchanged to the downstream sink.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Subscription;

public final class SubscriberAdapter<T> implements TypedMarker2<T> {
    public final ObserverSink<? super T> downstream;
    public final SubscriptionArbiter arbiter;

    /**
     * Both collaborators are stored as given; request and cancellation handling for the upstream
     * subscription belongs to the arbiter, not to this class.
     */
    public SubscriberAdapter(ObserverSink<? super T> downstream, SubscriptionArbiter arbiter) {
        this.downstream = downstream;
        this.arbiter = arbiter;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // The subscription goes to the arbiter via setSubscription, never to downstream.
        this.arbiter.setSubscription(subscription);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public void onNext(T item) {
        this.downstream.onNext(item);
    }
}
