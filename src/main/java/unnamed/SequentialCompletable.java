/*
 * Completable that subscribes to every source in one pass and finishes once all of them have
 * terminated, collecting errors instead of stopping at the first. The sources share a
 * CompositeDisposable, an AtomicThrowable and a remaining counter through ConcatObserver.
 * Whichever party brings the counter to zero emits the single terminal signal.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;

public final class SequentialCompletable extends BaseCast {
    public final ResultConsumer6[] sources;

    public SequentialCompletable(ResultConsumer6[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(SubscriberCallbacks observer) {
        // Create composite disposable and required counters
        io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        // One more than the source count: the subscribe loop holds the extra unit, so sources that
        // finish synchronously cannot end the stream before all are subscribed. Example: 2 sources
        // start the counter at 3.
        AtomicInteger remaining = new AtomicInteger(sources.length + 1);
        AtomicThrowable atomicThrowable = new AtomicThrowable();

        // onSubscribe is called before any source runs, so downstream can dispose while the loop
        // is still going.
        observer.onSubscribe(compositeDisposable);

        for (ResultConsumer6 resultConsumer6 : sources) {
            // Stops subscribing once downstream has disposed, and no terminal signal is sent from
            // here in that case.
            if (compositeDisposable.isDisposed()) {
                return;
            }

            if (resultConsumer6 == null) {
                // A null source counts as failed: its error is recorded and its unit is released
                // without subscribing.
                ExceptionHelper.addThrowable(atomicThrowable, new NullPointerException("A completable source is null"));
                remaining.decrementAndGet();
            } else {
                resultConsumer6.onResult(new ConcatObserver(observer, compositeDisposable, atomicThrowable, remaining));
            }
        }

        // Releases the loop's unit, so the loop emits the terminal signal itself only when every
        // source has already finished.
        if (remaining.decrementAndGet() == 0) {
            Throwable throwable = ExceptionHelper.terminate(atomicThrowable);
            if (throwable == null) {
                observer.onComplete();
                return;
            }
            observer.onError(throwable);
        }
    }

    public static final class ConcatObserver implements SubscriberCallbacks {
        public final SubscriberCallbacks downstream;
        public final io.reactivex.disposables.CompositeDisposable disposable;
        public final AtomicThrowable errors;
        public final AtomicInteger remaining;

        public ConcatObserver(SubscriberCallbacks c1, io.reactivex.disposables.CompositeDisposable c2, AtomicThrowable a, AtomicInteger a2) {
            downstream = c1;
            disposable = c2;
            errors = a;
            remaining = a2;
        }

        @Override
        public final void onComplete() {
            if (remaining.decrementAndGet() != 0) {
                return;
            }

            Throwable throwable = ExceptionHelper.terminate(errors);
            if (throwable == null) {
                downstream.onComplete();
            } else {
                downstream.onError(throwable);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            // Try to add error
            boolean added = ExceptionHelper.addThrowable(errors, throwable);
            // addThrowable fails once the errors have already been terminated, so this late error
            // goes to SchedulerPlugins.onError instead.
            if (!added) {
                SchedulerPlugins.onError(throwable);
                return;
            }

            boolean allDone = remaining.decrementAndGet() == 0;
            if (!allDone) {
                return;
            }

            Throwable ex = ExceptionHelper.terminate(errors);
            if (ex == null) {
                downstream.onComplete();
            } else {
                downstream.onError(ex);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // Tracking each source's disposable means that disposing the composite cancels all
            // running sources.
            disposable.add(d);
        }
    }
}
