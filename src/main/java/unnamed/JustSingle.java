/*
 * A Single that, on each subscription, gives the observer an empty disposable and then at once
 * delivers the stored value, so disposing cannot stop delivery.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class JustSingle<T> extends Single<T> {
    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
