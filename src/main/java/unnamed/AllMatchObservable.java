/*
 * Tests each item of a wrapped Observable against a predicate and emits one Boolean: TRUE when the
 * source completes with every item passing, FALSE as soon as one fails. subscribeActual gives each
 * downstream Observer its own AllObserver and subscribes it to the source held in ProxyHolder's
 * value. Within an AllObserver the done flag is shared by all callbacks, so once the verdict or an
 * error has gone out, no later signal reaches downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class AllMatchObservable<T> extends ProxyHolder {
    public final Predicate<? super T> predicate;

    public AllMatchObservable(io.reactivex.Observable observable, Predicate throwingPredicate) {
        super(observable);
        this.predicate = throwingPredicate;
    }

    /**
     * The source is ProxyHolder's value cast to ObservableSource; because each subscription gets a
     * fresh AllObserver, one subscriber's done state never affects another's.
     */
    @Override
    public final void subscribeActual(Observer observer) {
        ((io.reactivex.ObservableSource) this.value).subscribe(new AllMatchObservable.AllObserver<>(observer, this.predicate));
    }

    public static final class AllObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public boolean done;
        public final Observer<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public AllObserver(Observer<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
            // An empty source also reaches this point with done still false, so it yields TRUE
            // because no item failed.
            if (this.done) {
                return;
            }
            this.done = true;
            Observer<? super Boolean> subscriberCallback = this.downstream;
            subscriberCallback.onNext(Boolean.TRUE);
            subscriberCallback.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // An error that arrives after the verdict goes to the global RxJava error handler,
            // because downstream has already terminated.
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
                boolean test;
                try {
                    test = this.predicate.test(t);
                } catch (Throwable th) {
                    // Fatal errors are rethrown. Any other predicate failure disposes upstream
                    // first, because onError on its own would leave the source running.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // Example: with items 2, 4, 5 and an is-even predicate, 5 fails, so upstream is
                // disposed and downstream gets FALSE and then onComplete.
                if (!test) {
                    this.done = true;
                    this.upstream.dispose();
                    Observer<? super Boolean> subscriberCallback = this.downstream;
                    subscriberCallback.onNext(Boolean.FALSE);
                    subscriberCallback.onComplete();
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
