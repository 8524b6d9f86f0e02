/*
 * Completable that runs an Action when subscribed and then completes, or passes a thrown error to
 * the observer. The observer receives a disposable before the action runs. If the observer
 * disposes it before the action finishes, completion is dropped, and any error goes to
 * RxJavaPlugins.onError instead of the observer.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class RunnableCompletable extends Completable {

    public final io.reactivex.functions.Action runnable;

    public RunnableCompletable(io.reactivex.functions.Action runnable) {
        this.runnable = runnable;
    }

    @Override // io.reactivex.Completable
    public final void subscribeActual(CompletableObserver m) {
        // The disposable wraps an empty runnable, so disposing only sets its flag and cannot
        // interrupt an action that is running.
        Disposable a = io.reactivex.disposables.Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        m.onSubscribe(a);
        try {
            this.runnable.run();
        } catch (Throwable th) {
            // Fatal errors such as VirtualMachineError, ThreadDeath and LinkageError are rethrown
            // at once and never reach the observer.
            Exceptions.throwIfFatal(th);
            if (!a.isDisposed()) {
                m.onError(th);
                return;
            }
            RxJavaPlugins.onError(th);
            return;
        }
        if (a.isDisposed()) {
            return;
        }
        m.onComplete();
    }
}
