/*
 * Reactive operator that moves its source's items and completion later in time on a scheduler.
 * Each subscription gets its own scheduler worker, and the inner observer turns every signal into
 * a task on that worker. The completion and error tasks dispose the worker when they finish, so
 * isDisposed reports true after a terminal signal. When errors are not delayed the downstream is
 * wrapped in SerializedCallback, because an error is then scheduled with no delay while items may
 * still be waiting to run.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ObservableDelay<T> extends ProxyHolder {
    public final long delay;
    public final TimeUnit unit;
    public final boolean delayError;
    public final Scheduler scheduler;

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final Scheduler.Worker worker;
        public final Observer<? super T> downstream;
        public final long delay;
        public final boolean delayError;
        public final TimeUnit unit;
        /**
         * Set once in onSubscribe. dispose reads it, so dispose must not be called before a
         * subscription arrives.
         */
        public Disposable upstream;

        public final class OnCompleteTask implements Runnable {
            @Override
            public final void run() {
                DelayObserver<T> delayObserver = DelayObserver.this;
                try {
                    // The finally block disposes the worker even if downstream throws, so no task
                    // runs after a terminal signal.
                    delayObserver.downstream.onComplete();
                } finally {
                    delayObserver.worker.dispose();
                }
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable e;

            public OnErrorTask(Throwable error) {
                this.e = error;
            }

            @Override
            public final void run() {
                DelayObserver<T> delayObserver = DelayObserver.this;
                try {
                    delayObserver.downstream.onError(this.e);
                } finally {
                    delayObserver.worker.dispose();
                }
            }
        }

        public final class OnNextTask implements Runnable {
            public final T value;

            public OnNextTask(T value) {
                this.value = value;
            }

            @Override
            public final void run() {
                // Items do not dispose the worker; only the completion and error tasks do.
                DelayObserver.this.downstream.onNext(this.value);
            }
        }

        public DelayObserver(Observer<? super T> subscriberCallback, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = subscriberCallback;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        /**
         * Stops the upstream first, then the worker, which also drops any tasks already scheduled.
         */
        @Override // unnamed.Disposable4
        public final void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            // Depends only on the worker, so it turns true once a completion or error task has
            // run, even though upstream was not disposed here.
            return this.worker.isDisposed();
        }

        @Override // unnamed.SubscriberCallback
        public final void onComplete() {
            // With a delay of 2 seconds, an item at 0 s and completion at 1 s reach downstream at
            // 2 s and 3 s.
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        @Override // unnamed.SubscriberCallback
        public final void onError(Throwable error) {
            // errors are only delayed when delayError is set
            this.worker.schedule(new OnErrorTask(error), this.delayError ? this.delay : 0L, this.unit);
        }

        @Override // unnamed.SubscriberCallback
        public final void onNext(T t) {
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        @Override // unnamed.SubscriberCallback
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription and keeps the first upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableDelay(UpstreamSource source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        Observer observer = this.delayError ? subscriberCallback : new SerializedCallback<>(subscriberCallback);
        // A new worker per subscriber keeps one subscriber's tasks apart from another's.
        Scheduler.Worker worker = this.scheduler.createWorker();
        ((Subscribable2) this.value).subscribe(new DelayObserver<>(observer, this.delay, this.unit, worker, this.delayError));
    }
}
