/*
 * Turns an Observable into a Single that succeeds with the item at a zero-based position, counting
 * items as they arrive. ElementAtObserver holds the running count and a done flag. Reaching the
 * position disposes upstream and ends the Single at once. A completion that comes first falls back
 * to the default value, or to a NoSuchElementException when that value is null. observable()
 * exposes the same operator as an Observable by building an ElementAtObservable from the same
 * source, index and default.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.plugins.RxJavaPlugins;
import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ElementAtSingle<T> extends SingleBase<T> implements ObservableSupplier<T> {
    public final ObservableBase source;
    public final long index;
    public final T defaultValue;

    public static final class ElementAtObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public long count;
        public boolean done;
        public final SingleResultObserver<? super T> downstream;
        public final long index;
        public final T defaultValue;

        public ElementAtObserver(SingleResultObserver<? super T> singleObserver, long j, T t) {
            this.downstream = singleObserver;
            this.index = j;
            this.defaultValue = t;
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
            if (!this.done) {
                this.done = true;
                T t = this.defaultValue;
                SingleResultObserver<? super T> singleObserver = this.downstream;
                // A null default means the position is required: a source with fewer than index +
                // 1 items fails instead of succeeding with null.
                if (t != null) {
                    singleObserver.onSuccess(t);
                } else {
                    singleObserver.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                long j = this.count;
                // count starts at 0. For index 2 and items a, b, c, the items a and b only raise
                // count to 1 and then 2, and c is delivered as the result.
                if (j == this.index) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(t);
                    return;
                }
                this.count = j + 1;
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            // DisposableHelper.validate refuses a second upstream, so downstream receives this
            // observer through onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ElementAtSingle(ObservableBase observableSource, long j, Object t) {
        this.source = observableSource;
        this.index = j;
        this.defaultValue = (T) t;
    }

    @Override
    public final ObservableBase<T> observable() {
        return new ElementAtObservable<>(this.source, this.index, this.defaultValue, true);
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super T> singleObserver) {
        this.source.subscribe(new ElementAtObserver<>(singleObserver, this.index, this.defaultValue));
    }
}
