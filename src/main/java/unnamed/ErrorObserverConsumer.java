/*
 * Forwards each accepted value to the wrapped Observer's onError. The value must be a Throwable,
 * or the cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public final class ErrorObserverConsumer<T> implements Consumer {

    public final Observer<T> observer;

    public ErrorObserverConsumer(Observer<T> subscriberCallback) {
        observer = subscriberCallback;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        this.observer.onError((Throwable) obj);
    }
}
