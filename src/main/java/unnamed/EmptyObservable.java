/*
 * Shared Maybe that completes at once without a value. As a ScalarCallable it returns null from
 * call, which RxJava treats as an empty source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class EmptyObservable extends Maybe<Object> implements ScalarCallable<Object> {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Object> singleObserverCallback) {
        // onSubscribe has to come before onComplete under the observer protocol. The empty
        // disposable gives the observer nothing to cancel.
        singleObserverCallback.onSubscribe(EmptyDisposable.INSTANCE);
        singleObserverCallback.onComplete();
    }
}
