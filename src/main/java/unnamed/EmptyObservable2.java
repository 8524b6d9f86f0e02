/*
 * Shared Observable that emits no items and completes as soon as it is subscribed; used as a
 * callable it yields null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observer;

public final class EmptyObservable2 extends io.reactivex.Observable<Object> implements TaskCallable2<Object> {
    public static final EmptyObservable2 INSTANCE = new EmptyObservable2();

    @Override // unnamed.TaskCallable2
    public final Object call() {
        return null;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer<? super Object> subscriberCallback) {
        // The observer receives onSubscribe with an empty disposable and then onComplete at once.
        EmptyDisposable.complete(subscriberCallback);
    }
}
