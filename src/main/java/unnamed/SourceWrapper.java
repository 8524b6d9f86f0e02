/*
 * Bridges a Subscribable3 source into an RxJava Observable. Each subscribe wraps the observer in a
 * ForwardingSubscriber; the source drives it with Reactive Streams signals, and it relays them as
 * Observer calls.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import org.reactivestreams.Subscription;

public final class SourceWrapper<T> extends Observable<T> {
    public final Subscribable3<? extends T> source;

    public SourceWrapper(Subscribable3<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ForwardingSubscriber<T> forwardingSubscriber = new ForwardingSubscriber<>(observer);
        this.source.subscribe(forwardingSubscriber);
    }

    /**
     * Serves as the observer's Disposable. upstream stays null until onSubscribe and becomes
     * SubscriptionHelper.CANCELLED after dispose, which is what isDisposed checks.
     */
    public static final class ForwardingSubscriber<T> implements TypedMarker2<T>, Disposable {
        public final Observer<? super T> downstream;
        public Subscription upstream;

        public ForwardingSubscriber(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // validate rejects and cancels any second subscription, so only the first is kept. The
            // observer receives this object as its Disposable before anything is requested.
            // Long.MAX_VALUE then asks for every item, since an Observable has no backpressure.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
