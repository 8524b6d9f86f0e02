/*
 * Wraps an RxJava Observable and forwards items while the predicate accepts them. The first
 * rejected item completes the downstream and disposes the upstream, so it behaves like takeWhile
 * rather than a filter. subscribeActual wraps each subscriber in a FilterObserver. Its done flag
 * keeps upstream signals that arrive after completion or error from reaching the downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

public final class FilterObservable3<T> extends ProxyHolder {
    public final Predicate<? super T> predicate;

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Set once a terminal event goes downstream. After that, onNext and onComplete are dropped
         * and onError goes to SchedulerPlugins.onError.
         */
        public boolean done;
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> subscriberCallback, Predicate<? super T> throwingPredicate) {
            this.downstream = subscriberCallback;
            this.predicate = throwingPredicate;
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
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                // The downstream has already received a terminal event, so a second error cannot
                // go to it and is handed to SchedulerPlugins.onError instead.
                SchedulerPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean passes;
            try {
                passes = this.predicate.test(t);
            } catch (Throwable th) {
                // throwIfFatal rethrows fatal throwables. Any other predicate failure cancels the
                // upstream first, then ends the stream through onError, which sets done.
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            Observer<? super T> subscriberCallback = this.downstream;
            if (passes) {
                subscriberCallback.onNext(t);
                return;
            }
            // The first rejected item completes the stream
            this.done = true;
            // The upstream is disposed before onComplete, so it stops producing for a stream that
            // has already finished.
            this.upstream.dispose();
            subscriberCallback.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            // validate refuses a second onSubscribe once upstream is set, so the downstream
            // receives this observer only once.
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public FilterObservable3(Observable observable, Predicate throwingPredicate) {
        super(observable);
        this.predicate = throwingPredicate;
    }

    /**
     * The source held in ProxyHolder.value must be an ObservableSource, or this cast fails on
     * subscribe.
     */
    @Override
    public final void subscribeActual(Observer subscriberCallback) {
        ((io.reactivex.ObservableSource) this.value).subscribe(new FilterObserver<>(subscriberCallback, this.predicate));
    }
}
