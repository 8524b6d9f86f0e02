/*
 * Turns a single-value source into a Maybe that keeps the value only when a predicate accepts it.
 * Subscribing wraps the downstream observer in FilterObserver and subscribes that wrapper to the
 * source. The wrapper forwards the subscription, tests the one success value, and passes errors
 * and disposal straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.MaybeObserver;

public final class SingleFilter<T> extends Maybe<T> {

    public final SubscribableSource source;
    public final Predicate<? super T> predicate;

    public SingleFilter(SubscribableSource source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements SingleResultObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public FilterObserver(MaybeObserver<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate refuses a second subscription when upstream is already set, so downstream
            // sees onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T value) {
            MaybeObserver<? super T> a = this.downstream;

            boolean b;

            try {
                // A predicate that throws becomes onError downstream; throwIfFatal rethrows the
                // fatal kinds instead.
                b = predicate.test(value);
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                a.onError(ex);
                return;
            }
            // A rejected value ends the Maybe empty through onComplete, never through onError.
            if (b) {
                a.onSuccess(value);
            } else {
                a.onComplete();
            }
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void dispose() {
            Disposable d = this.upstream;
            // DISPOSED is stored before the old upstream is disposed, so isDisposed already
            // reports true after this call.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
