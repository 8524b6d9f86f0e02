/*
 * Turns an Observable into a Completable that completes or fails when the source does and discards
 * every emitted item. Subscribing wraps the downstream CompletableObserver in ForwardingObserver.
 * That observer relays the source's subscription handle and its terminal events, and drops onNext.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SourceObservable<T> extends Completable implements ObservableSupplier<T> {
    public final Observable source;

    public SourceObservable(Observable source) {
        this.source = source;
    }

    @Override
    public final Observable<T> observable() {
        // Offers the same ignore-elements view as an Observable through RxJava's
        // ObservableIgnoreElements operator, which emits no items and relays only completion or
        // error.
        return new io.reactivex.internal.operators.observable.ObservableIgnoreElements<>(this.source);
    }

    @Override
    public final void subscribeActual(io.reactivex.CompletableObserver observer) {
        ForwardingObserver forwardingObserver = new ForwardingObserver<>(observer);
        this.source.subscribe(forwardingObserver);
    }

    public static final class ForwardingObserver<T> implements Observer<T>, Disposable {
        public final io.reactivex.CompletableObserver downstream;
        /**
         * Set only in onSubscribe, so dispose and isDisposed depend on onSubscribe having run
         * first.
         */
        public Disposable upstreamDisposable;

        public ForwardingObserver(io.reactivex.CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstreamDisposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        /**
         * Items are discarded here, so only termination signals reach the downstream.
         */
        @Override
        public final void onNext(T object) {
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // The upstream handle is stored before downstream hears of the subscription, so a
            // dispose from downstream during its onSubscribe already reaches source.
            this.upstreamDisposable = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
