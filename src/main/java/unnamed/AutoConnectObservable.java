/*
 * Wraps a connectable source so each subscriber attaches directly to it, and connects the source
 * once the count of subscriptions reaches a threshold, which this constructor fixes at 1. An
 * atomic counter shared by all subscriptions tracks how many have arrived. Connection goes through
 * a consumer that does nothing with the connection handle.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.observables.ConnectableObservable;

public final class AutoConnectObservable<T> extends Observable<T> {
    public final ConnectableObservable<? extends T> source;
    public final int numberOfSubscribers;
    public final io.reactivex.functions.Consumer connection;
    public final AtomicInteger clients;

    public AutoConnectObservable(ConnectableObservable connectableObservable) {
        this.source = connectableObservable;
        this.numberOfSubscribers = 1;
        this.connection = Functions.emptyConsumer();
        this.clients = new AtomicInteger();
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        ConnectableObservable<? extends T> observableSource = this.source;
        observableSource.subscribe(subscriberCallback);
        // Connect fires only on an exact match. With a threshold of 1, the first subscriber
        // connects and later ones (count 2, 3, …) just join the running source. Subscribing before
        // connecting lets that subscriber see the first items.
        if (this.clients.incrementAndGet() == this.numberOfSubscribers) {
            observableSource.connect(this.connection);
        }
    }
}
