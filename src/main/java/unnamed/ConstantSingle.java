/*
 * A Maybe that always succeeds with the value given at construction, and also returns that value
 * synchronously from call().
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Single;
import io.reactivex.MaybeObserver;

public final class ConstantSingle<T> extends io.reactivex.Maybe<T> implements TaskCallable2<T> {
    public final T value;

    public ConstantSingle(T value) {
        this.value = value;
    }

    @Override
    public final T call() {
        return this.value;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> singleObserverCallback) {
        // onSubscribe comes first, as the observer contract requires, with a disposable that has
        // nothing to cancel.
        singleObserverCallback.onSubscribe(EmptyDisposable.INSTANCE);
        singleObserverCallback.onSuccess(this.value);
    }
}
