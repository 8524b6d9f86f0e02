/*
 * Reactive operator that passes every signal from its source to the downstream observer unchanged.
 * The inner observer sits between the two, so downstream disposes through it rather than holding
 * the upstream disposable directly. dispose and isDisposed both forward to the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class PassThroughObservable<T> extends ProxyHolder {

    public static final class PassThroughObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        /**
         * Assigned in onSubscribe. dispose and isDisposed read it, so they need a subscription to
         * have arrived first.
         */
        public Disposable upstream;

        public PassThroughObserver(Observer<? super T> subscriberCallback) {
            this.downstream = subscriberCallback;
        }

        @Override // unnamed.Disposable4
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // unnamed.SubscriberCallback
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.SubscriberCallback
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override // unnamed.SubscriberCallback
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // unnamed.SubscriberCallback
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second onSubscribe, and the first upstream stays in place.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public PassThroughObservable(Object source) {
        super(source);
    }

    /**
     * Each subscriber gets its own relay observer over the same source.
     */
    @Override
    public final void subscribeActual(Observer subscriberCallback) {
        ((io.reactivex.ObservableSource) this.value).subscribe(new PassThroughObserver<>(subscriberCallback));
    }
}
