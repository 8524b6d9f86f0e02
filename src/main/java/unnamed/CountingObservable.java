/*
 * Counts the items of a wrapped ObservableSource and emits the total as a single Long when the
 * source completes. subscribeActual wraps each downstream observer in a fresh CountingObserver.
 * That observer increments on each onNext and forwards errors unchanged, so no count is emitted on
 * failure. On completion it sends the count and then onComplete.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CountingObservable<T> extends ProxyHolder {

    public static final class CountingObserver implements Observer<Object>, Disposable {
        public Disposable upstream;
        /**
         * Starts at zero for each subscription, so an empty source completes with a count of 0.
         */
        public long count;
        public final Observer<? super Long> downstream;

        public CountingObserver(Observer<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            Long l = this.count;
            Observer<? super Long> observer = this.downstream;
            observer.onNext(l);
            observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(Object obj) {
            this.count++;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // RxJava's validate rejects a second onSubscribe once upstream is set, so downstream
            // receives onSubscribe exactly once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ((io.reactivex.ObservableSource) this.value).subscribe(new CountingObserver(observer));
    }

    public CountingObservable(Object obj) {
        super(obj);
    }
}
