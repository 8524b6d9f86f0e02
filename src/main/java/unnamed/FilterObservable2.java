/*
 * Wraps a source observable so each item is passed downstream, and the stream completes right
 * after the first item for which the predicate returns true, that item included. subscribeActual
 * subscribes a FilterObserver to the source kept in value. The observer keeps a done flag so
 * nothing reaches downstream after a terminal event, and disposing it disposes upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

public final class FilterObservable2<T> extends ProxyHolder {

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        /**
         * Set once a terminal event is sent. After that, onNext and onComplete are dropped, and
         * onError is handed to SchedulerPlugins.onError instead of downstream.
         */
        public boolean done;
        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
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
            if(this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            if(this.done) {
                // A second error after termination cannot go downstream, so it is passed to
                // SchedulerPlugins rather than dropped.
                SchedulerPlugins.onError(throwable);
                return;
            }
            this.done = true;
            this.downstream.onError(throwable);
        }

        @Override
        public final void onNext(T value) {
            if(this.done) {
                return;
            }
            Observer<? super T> downstream = this.downstream;
            // The item is forwarded before the predicate runs, so the matching item is emitted
            // before completion. With predicate x > 2 and items 1, 2, 3, 4, downstream sees 1, 2,
            // 3 and then onComplete, and 4 is never requested.
            downstream.onNext(value);
            try {
                if(!this.predicate.test(value)) {
                    return;
                }
            }
            catch(Throwable throwable) {
                // Fatal errors are rethrown. Any other predicate failure disposes upstream and is
                // reported through onError, which also sets done.
                io.reactivex.exceptions.Exceptions.throwIfFatal(throwable);
                this.upstream.dispose();
                this.onError(throwable);
                return;
            }
            // done is set before upstream is disposed, so anything upstream still delivers is
            // ignored.
            this.done = true;
            this.upstream.dispose();
            downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first valid disposable is accepted. Downstream receives this observer, so
            // its dispose and isDisposed calls reach upstream.
            if(DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public final Predicate<? super T> predicate;

    public FilterObservable2(Observable source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ((io.reactivex.ObservableSource)this.value).subscribe(new FilterObserver<>(observer, this.predicate));
    }
}
