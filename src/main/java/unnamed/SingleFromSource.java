/*
 * Maybe that subscribes a LastValueObserver to the ValueSource and reports only the final item. On
 * completion, the last onNext value goes to onSuccess, or onComplete runs if none arrived; errors
 * pass through with the buffered value dropped. For example, items 1, 2, 3 followed by completion
 * produce onSuccess(3). The observer also serves as the downstream Disposable, and holding
 * DisposableHelper.DISPOSED in upstream marks it terminated.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;

public final class SingleFromSource<T> extends Maybe<T> {

    public final ValueSource source;

    public SingleFromSource(ValueSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        LastValueObserver lastValueObserver = new LastValueObserver(observer);
        this.source.subscribe(lastValueObserver);
    }

    public static final class LastValueObserver<T> implements Observer<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public T lastValue;

        public Disposable upstream;

        public LastValueObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            Disposable disposable = this.upstream;
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            T value = this.lastValue;
            if (value != null) {
                // Cleared before onSuccess so the delivered item is not retained afterwards.
                this.lastValue = null;
                this.downstream.onSuccess(value);
            } else {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            this.upstream = DisposableHelper.DISPOSED;
            this.lastValue = null;
            this.downstream.onError(error);
        }

        @Override
        public void onNext(T value) {
            // Each item overwrites the previous one, and nothing reaches downstream until the
            // source terminates.
            this.lastValue = value;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription, so only the first disposable is stored and
            // downstream sees one onSubscribe.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
