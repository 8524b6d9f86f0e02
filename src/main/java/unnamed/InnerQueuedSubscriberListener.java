/*
 * Callbacks through which InnerQueuedSubscriber instances report subscription, each value, errors
 * and completion; all but onComplete name the subscriber concerned.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerQueuedSubscriberListener<T> {
    void onComplete();

    void onError(InnerQueuedSubscriber<T> innerQueuedSubscriber, Throwable throwable);

    void onNext(InnerQueuedSubscriber<T> innerQueuedSubscriber, T value);

    void onSubscribe(InnerQueuedSubscriber<T> innerQueuedSubscriber);
}
