/*
 * A Completable that hands each subscriber straight to the wrapped delegate, so the delegate alone
 * decides when and how it is signalled.
 */
package unnamed;

import io.reactivex.Completable;

public final class DelegatingCallback2 extends Completable {
    public final ResultConsumer6 delegate;

    public DelegatingCallback2(ResultConsumer6 resultConsumer6) {
        this.delegate = resultConsumer6;
    }

    @Override
    public final void subscribe(SubscriberCallbacks subscriberCallbacks) {
        this.delegate.onResult(subscriberCallbacks);
    }
}
