/*
 * Adapts a Disposable-based upstream to a Subscription for an ObserverSink. Terminal signals are
 * forwarded, and cancel disposes the upstream captured in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public final class DisposableSubscriber<T> implements SubscriberCallbacks, Subscription {

    public final ObserverSink<? super T> downstream;
    public Disposable upstream;

    public DisposableSubscriber(ObserverSink<? super T> observerSink) {
        this.downstream = observerSink;
    }

    @Override
    public final void cancel() {
        // Assumes onSubscribe has already stored upstream; cancelling before that throws
        // NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable4) {
        // validate rejects a second subscription, so upstream is set once, and downstream receives
        // this object only after it is stored.
        if (DisposableHelper.validate(this.upstream, disposable4)) {
            this.upstream = disposable4;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void request(long j) {
    }
}
