/*
 * Completable that finishes at once: each subscriber receives a no-op disposable and then
 * onComplete, with no error and no work done. INSTANCE is a shared instance, since the class holds
 * no state.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class EmptyCompletable extends Completable {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override // io.reactivex.Completable
    public final void subscribeActual(CompletableObserver subscriberCallbacks) {
        subscriberCallbacks.onSubscribe(EmptyDisposable.INSTANCE);
        subscriberCallbacks.onComplete();
    }
}
