/*
 * Wraps a source Completable so user hooks run at each stage of a subscription: on subscribe, on
 * complete, on error, after either ending, and on dispose. subscribeActual puts a
 * LifecycleObserver between the source and the downstream observer. Each hook runs before the
 * matching downstream signal. A failing hook changes the signal that is sent: an error replaces
 * completion, and a CompositeException replaces a single error.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Hooks into the various lifecycle events when a CompletableObserver subscribes,
 * terminates or gets disposed and invokes the corresponding function before notifying
 * the downstream.
 *
 */
public final class LifecycleCompletable extends Completable {

    public final Completable source;
    public final Consumer<? super Disposable> onSubscribe;
    public final Consumer<? super Throwable> onError;
    public final io.reactivex.functions.Action onComplete;
    public final io.reactivex.functions.Action onAfterTerminate;
    /**
     * This is always Functions.EMPTY_ACTION and is not taken from the constructor.
     */
    public final io.reactivex.functions.Action emptyAction;
    public final io.reactivex.functions.Action onDispose;

    public LifecycleCompletable(Completable source, Consumer onSubscribe, Consumer onError,
                               io.reactivex.functions.Action onComplete,
                               io.reactivex.functions.Action onAfterTerminate, io.reactivex.functions.Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.emptyAction = Functions.EMPTY_ACTION;
        this.onDispose = onDispose;
    }

    @Override
    public final void subscribeActual(io.reactivex.CompletableObserver observer) {
        source.subscribe(new LifecycleObserver(observer));
    }

    public final class LifecycleObserver implements io.reactivex.CompletableObserver, Disposable {

        public final io.reactivex.CompletableObserver downstream;

        public Disposable upstream;

        public LifecycleObserver(io.reactivex.CompletableObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // If the subscribe hook throws, the upstream is disposed, marked DISPOSED, and the
            // downstream gets the error through EmptyDisposable.error, with this observer never
            // passed down.
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                d.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }
            // upstream is set and downstream subscribed only when DisposableHelper.validate(upstream, d)
            // returns true.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // upstream equals DISPOSED only after the subscribe hook has failed, and then the
            // completion is ignored, because downstream already got that error.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            // The after-terminate hook runs before downstream.onComplete. If either hook throws,
            // downstream gets onError with that throwable in place of completion.
            try {
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onComplete();

            try {
                emptyAction.getClass();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                SchedulerPlugins.onError(ex);
            }
        }

        @Override
        public void onError(Throwable e) {
            // After a failed subscribe, a later error cannot go downstream again, so it goes to
            // SchedulerPlugins.onError instead.
            if (upstream == DisposableHelper.DISPOSED) {
                SchedulerPlugins.onError(e);
                return;
            }
            try {
                onError.accept(e);
                onAfterTerminate.run();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                // When the error hook or after-terminate hook throws, downstream receives both the
                // original error and the hook's error in one CompositeException.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);

            try {
                emptyAction.getClass();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                SchedulerPlugins.onError(ex);
            }
        }

        @Override
        public void dispose() {
            // A failing dispose hook is sent to SchedulerPlugins.onError, and the upstream is
            // still disposed afterwards.
            try {
                onDispose.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
