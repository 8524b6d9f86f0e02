/*
 * RxJava take operator that passes at most limit items from the source to downstream, then
 * disposes the source and completes downstream. TakeObserver counts down remaining for each item
 * and uses completed to ignore every signal after termination. An error that arrives after
 * termination goes to SchedulerPlugins.onError instead of downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class TakeOperator<T> extends ProxyHolder {
    public final long limit;

    public TakeOperator(io.reactivex.ObservableSource<T> subscribable2, long j) {
        super(subscribable2);
        this.limit = j;
    }

    @Override
    public final void subscribeActual(Observer subscriberCallback) {
        ((io.reactivex.ObservableSource) super.value).subscribe(new TakeObserver<>(subscriberCallback, this.limit));
    }

    public static final class TakeObserver<T> implements Observer<T>, Disposable {
        /**
         * Set on every terminal path, including a limit of 0, so later signals are dropped.
         */
        public boolean completed;
        public final Observer<? super T> downstream;
        /**
         * Decremented on each onNext while not completed: a limit of 2 passes items 1 and 2,
         * completes after 2, and drops 3.
         */
        public long remaining;
        public Disposable upstream;

        public TakeObserver(Observer<? super T> subscriberCallback, long j) {
            this.downstream = subscriberCallback;
            this.remaining = j;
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
            if (this.completed) {
                return;
            }
            this.completed = true;
            // Upstream is disposed before completing downstream so the source stops producing.
            this.upstream.dispose();
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // Downstream has already terminated, so a late error cannot go there.
            if (this.completed) {
                SchedulerPlugins.onError(th);
                return;
            }
            this.completed = true;
            this.upstream.dispose();
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            if (this.completed) {
                return;
            }
            long j = this.remaining;
            long j2 = j - 1;
            this.remaining = j2;
            // The item is forwarded before completion, so the last allowed item reaches downstream
            // before onComplete.
            if (j > 0) {
                // Computed from a local before downstream.onNext, so a reentrant call cannot
                // change whether this item ends the stream.
                boolean z = j2 == 0;
                this.downstream.onNext(t);
                if (z) {
                    onComplete();
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            // validate disposes and rejects a second subscription.
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                long j = this.remaining;
                Observer<? super T> subscriberCallback = this.downstream;
                // With limit 0, upstream is disposed at once and downstream is handed to
                // EmptyDisposable.complete instead of receiving this observer.
                if (j == 0) {
                    this.completed = true;
                    disposable4.dispose();
                    EmptyDisposable.complete(subscriberCallback);
                    return;
                }
                // For a positive limit, downstream receives this observer as its disposable.
                subscriberCallback.onSubscribe(this);
            }
        }
    }
}
