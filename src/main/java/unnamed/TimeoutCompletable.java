/*
 * Runs a source Completable with a time limit. A timer on the given scheduler races the source,
 * and a shared AtomicBoolean lets only the first to finish proceed. If the source wins, the timer
 * is disposed and the source's result is forwarded. If the timer wins, the source is disposed and
 * the downstream gets a TimeoutException or, when a fallback is set, the fallback's result. One
 * CompositeDisposable handed to the downstream holds the timer, the source subscription and any
 * fallback subscription, so disposing it cancels all of them.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class TimeoutCompletable extends Completable {

    public final Completable source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    /**
     * Null means a timeout ends in an error instead of switching to another source.
     */
    public final CompletableSource fallback;

    public TimeoutCompletable(Completable source, long j, TimeUnit timeUnit, Scheduler scheduler, CompletableSource resultConsumer6) {

        this.source = source;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = resultConsumer6;
    }

    @Override
    public final void subscribeActual(CompletableObserver completableObserver) {


        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = new io.reactivex.disposables.CompositeDisposable();
        // The downstream gets the composite before anything starts, so it can dispose the timer
        // and source even if they signal synchronously.
        completableObserver.onSubscribe(compositeDisposable2);
        AtomicBoolean atomicBoolean = new AtomicBoolean();


        Runnable timeoutTask = new TimeoutTask(atomicBoolean, compositeDisposable2, completableObserver);
        // The timer is scheduled before subscribing to the source. With a 5 second timeout, a
        // source completing at 3 seconds wins and the timer is disposed, while one still running
        // at 5 seconds is cut off.
        Disposable timerDisposable = this.scheduler.scheduleDirect(timeoutTask, this.timeout, this.unit);

        compositeDisposable2.add(timerDisposable);


        TimeoutObserver timeoutObserver = new TimeoutObserver(compositeDisposable2, atomicBoolean, completableObserver);

        this.source.subscribe(timeoutObserver);
    }

    public final class TimeoutTask implements Runnable {


        public final AtomicBoolean guard;
        public final io.reactivex.disposables.CompositeDisposable upstreamDisposable;
        public final CompletableObserver downstream;

        public TimeoutTask(AtomicBoolean atomicBoolean, io.reactivex.disposables.CompositeDisposable compositeDisposable2, CompletableObserver completableObserver) {
            this.guard = atomicBoolean;
            this.upstreamDisposable = compositeDisposable2;
            this.downstream = completableObserver;
        }

        /**
         * Forwards the fallback's outcome, disposing the composite first so nothing it holds
         * outlives the stream.
         */
        public final class FallbackObserver implements CompletableObserver {

            @Override
            public final void onComplete() {


                TimeoutTask timeoutTask = TimeoutTask.this;
                timeoutTask.upstreamDisposable.dispose();
                timeoutTask.downstream.onComplete();
            }

            @Override
            public final void onError(Throwable th) {

                TimeoutTask timeoutTask = TimeoutTask.this;
                timeoutTask.upstreamDisposable.dispose();
                timeoutTask.downstream.onError(th);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {

                // Adding the fallback subscription to the composite lets a downstream dispose
                // cancel it.
                TimeoutTask.this.upstreamDisposable.add(disposable);
            }
        }

        @Override
        public final void run() {

            // Runs only if the source has not already terminated; a timer that loses the race does
            // nothing.
            if (this.guard.compareAndSet(false, true)) {


                // clear disposes the source and the timer but keeps the composite open, so the
                // fallback's disposable added later is tracked rather than disposed at once.
                this.upstreamDisposable.clear();
                TimeoutCompletable completableC = TimeoutCompletable.this;
                CompletableSource fallback = completableC.fallback;
                if (fallback == null) {

                    this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(completableC.timeout, completableC.unit)));
                } else {

                    fallback.subscribe(new FallbackObserver());
                }
            }
        }
    }

    public static final class TimeoutObserver implements CompletableObserver {


        public final io.reactivex.disposables.CompositeDisposable timeoutDisposable;
        public final AtomicBoolean done;
        public final CompletableObserver downstream;

        public TimeoutObserver(io.reactivex.disposables.CompositeDisposable compositeDisposable2, AtomicBoolean atomicBoolean, CompletableObserver completableObserver) {
            this.timeoutDisposable = compositeDisposable2;
            this.done = atomicBoolean;
            this.downstream = completableObserver;
        }

        @Override
        public final void onComplete() {


            // A completion arriving after the timer has won is dropped silently.
            if (this.done.compareAndSet(false, true)) {


                // Disposing the composite cancels the pending timer.
                this.timeoutDisposable.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {

            if (this.done.compareAndSet(false, true)) {


                this.timeoutDisposable.dispose();
                this.downstream.onError(th);
                return;
            }
            // An error arriving after the race is lost cannot reach the downstream, so it goes to
            // RxJavaPlugins' global error handler instead.
            io.reactivex.plugins.RxJavaPlugins.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {


            this.timeoutDisposable.add(disposable);
        }
    }
}
