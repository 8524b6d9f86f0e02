/*
 * Reduces a source observable to a single Boolean: true as soon as an item passes the predicate,
 * false if the source completes without one. subscribeActual wraps the downstream observer in an
 * AllObserver and subscribes it to the source held by ProxyHolder. The done flag then ensures that
 * at most one terminal signal reaches downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

public final class ObservableAll2<T> extends ProxyHolder {
    public final Predicate<? super T> predicate;

    public ObservableAll2(StreamSource source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer subscriberCallback) {
        ((io.reactivex.ObservableSource) value).subscribe(new ObservableAll2.AllObserver<>(subscriberCallback, this.predicate));
    }

    public static final class AllObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Boolean> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;
        public boolean done;

        public AllObserver(Observer<? super Boolean> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate refuses a second Disposable while upstream is already set and keeps the
            // first, so downstream gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                boolean b;
                try {
                    // A throwing predicate disposes upstream and ends the stream with that error;
                    // throwIfFatal rethrows fatal errors before that happens.
                    b = this.predicate.test(t);
                } catch (Throwable error) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                if (b) {
                    // done is set before emitting, so later items are ignored: for items 1, 5, 2
                    // and the predicate x > 3, true is sent after 5 and 2 is never tested.
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(true);
                    this.downstream.onComplete();
                }
            }

        }

        @Override
        public final void onError(Throwable t) {
            if (this.done) {
                // An error that arrives after the result was sent cannot go downstream, so it is
                // handed to SchedulerPlugins.onError.
                SchedulerPlugins.onError(t);
            } else {
                this.done = true;
                this.downstream.onError(t);
            }

        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // An empty source also ends here and yields false.
                this.downstream.onNext(false);
                this.downstream.onComplete();
            }

        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
