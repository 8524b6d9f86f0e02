/*
 * A Completable that runs a Callable synchronously during subscription, ignores its result, and
 * then completes or signals the thrown error. The observer first receives a Disposable wrapping an
 * empty runnable. If that is disposed before the call ends, completion is not delivered and a
 * thrown error goes to RxJavaPlugins.onError instead of the observer.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver subscriber) {
        Disposable disposable = io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        subscriber.onSubscribe(disposable);
        try {
            this.callable.call();
        } catch (Throwable error) {
            // Fatal errors, as judged by Exceptions.throwIfFatal, are rethrown here and never
            // reach the observer or the plugin hook.
            Exceptions.throwIfFatal(error);
            if (!disposable.isDisposed()) {
                subscriber.onError(error);
                return;
            }
            io.reactivex.plugins.RxJavaPlugins.onError(error);
            return;
        }
        if (!disposable.isDisposed()) {
            subscriber.onComplete();
        }
    }
}
