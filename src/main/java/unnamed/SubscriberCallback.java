package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives the items, the error or the completion of a subscription.
 *
 * @param <T>
 *            the type of the received items
 */
public interface SubscriberCallback<T> {

    /**
     * Called with the disposable of the new subscription.
     *
     * @param d the disposable of the subscription
     */
    void onSubscribe(Disposable d);

    /**
     * Receives a new item.
     *
     * @param t
     *            the received item
     */
    void onNext(T t);

    /**
     * Receives the error of the subscription.
     *
     * @param e
     *            the error
     */
    void onError(Throwable e);

    /**
     * Called when the subscription has completed.
     */
    void onComplete();

}
