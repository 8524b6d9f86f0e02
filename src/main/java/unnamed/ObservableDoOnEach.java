/*
 * Wraps an observable source so side-effect callbacks run around each signal. subscribeActual
 * subscribes a DoOnEachObserver to the source; that observer runs the matching callback before
 * forwarding each signal downstream, then runs onAfterTerminate after a terminal signal. A
 * callback that throws turns the stream into an error, and the done flag stops signals after
 * termination from reaching downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public final class ObservableDoOnEach<T> extends ProxyHolder {
    public final Consumer<? super T> onNext;
    public final Consumer<? super Throwable> onError;
    public final ThrowingRunnable onAfterTerminate;
    public final ThrowingRunnable onComplete;

    /**
     * Order is onNext, onError, onComplete, onAfterTerminate; the two runnables share a type, so
     * swapping them compiles but changes when each runs.
     */
    public ObservableDoOnEach(SourceObservable source, Consumer consumer4, Consumer consumer42, ThrowingRunnable throwingRunnable, ThrowingRunnable throwingRunnable2) {
        super(source);
        this.onNext = consumer4;
        this.onError = consumer42;
        this.onComplete = throwingRunnable;
        this.onAfterTerminate = throwingRunnable2;
    }

    /**
     * Each subscriber gets a fresh observer, so done and upstream are never shared between
     * subscriptions.
     */
    @Override
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        ((Subscribable2) this.value).subscribe(new DoOnEachObserver<>(subscriberCallback, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> actual;
        /**
         * Set once a terminal signal is handled; later items and completions are dropped, and
         * later errors go to SchedulerPlugins.onError.
         */
        public boolean done;
        public final Consumer<? super T> onNext;
        public final Consumer<? super Throwable> onError;
        public final ThrowingRunnable onAfterTerminate;
        public final ThrowingRunnable onComplete;
        public Disposable upstream;

        public DoOnEachObserver(Observer<? super T> subscriberCallback, Consumer<? super T> consumer4, Consumer<? super Throwable> consumer42, ThrowingRunnable throwingRunnable, ThrowingRunnable throwingRunnable2) {
            this.actual = subscriberCallback;
            this.onNext = consumer4;
            this.onError = consumer42;
            this.onComplete = throwingRunnable;
            this.onAfterTerminate = throwingRunnable2;
        }

        @Override
        public final void onSubscribe(Disposable disposable4) {
            // validate keeps only the first Disposable; a second subscription while upstream is
            // already set is refused and not announced downstream.
            if (DisposableHelper.validate(this.upstream, disposable4)) {
                this.upstream = disposable4;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // The callback runs before downstream sees the item; if it throws, upstream is
            // disposed and the error path runs instead, so that item is never delivered.
            try {
                this.onNext.accept(t);
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.actual.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                SchedulerPlugins.onError(th);
                return;
            }
            // Marked done before the callback runs, so any later error arriving here is not
            // handled a second time.
            this.done = true;
            try {
                this.onError.accept(th);
            } catch (Throwable th2) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
                // Downstream gets both failures at once: for example, an upstream IOException and
                // a NullPointerException from the callback arrive as one CompositeException.
                th = new CompositeException(th, th2);
            }
            this.actual.onError(th);
            try {
                this.onAfterTerminate.run();
            } catch (Throwable th3) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th3);
                SchedulerPlugins.onError(th3);
            }
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            try {
                // If onComplete throws, done is still false, so onError can take over and
                // downstream sees an error instead of completion.
                this.onComplete.run();
            } catch (Throwable th2) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
                onError(th2);
                return;
            }
            this.done = true;
            this.actual.onComplete();
            try {
                this.onAfterTerminate.run();
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }

        @Override // unnamed.Disposable4
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
