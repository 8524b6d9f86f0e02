/*
 * RxJava operator that turns an Observable into a Single emitting the source's last item, or a
 * default when the source completes empty. DefaultObserver keeps only the latest onNext value. On
 * completion it emits that value, else the default, else signals NoSuchElementException. Errors
 * pass straight through and drop the held value.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SingleDefault<T> extends Single<T> {
    /**
     * May be null, in which case an empty source ends with NoSuchElementException.
     */
    public final T defaultValue;
    public final Observable source;

    public static final class DefaultObserver<T> implements Observer<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final T defaultValue;
        public Disposable upstream;
        /**
         * Overwritten by every onNext, so only the last item survives: 1, 2, 3 followed by
         * completion emits 3.
         */
        public T value;

        public DefaultObserver(SingleObserver<? super T> singleObserver, T t) {
            this.downstream = singleObserver;
            this.defaultValue = t;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
            // Marking the field DISPOSED after disposing makes isDisposed report true from then
            // on.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            // Upstream is marked DISPOSED before downstream is called, so isDisposed is already
            // true during delivery.
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.value;
            SingleObserver<? super T> singleObserver = this.downstream;
            if (t != null) {
                // The item is cleared before delivery so this observer no longer holds it.
                this.value = null;
                singleObserver.onSuccess(t);
                return;
            }
            T t2 = this.defaultValue;
            if (t2 != null) {
                singleObserver.onSuccess(t2);
                return;
            }
            singleObserver.onError(new NoSuchElementException());
        }

        @Override
        public final void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.value = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            // validate disposes and rejects a second subscription, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleDefault(Observable observable, Object obj) {
        this.source = observable;
        this.defaultValue = (T) obj;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Each subscriber gets its own observer, so a held value is never shared between
        // subscriptions.
        this.source.subscribe(new DefaultObserver<>(singleObserver, this.defaultValue));
    }
}
