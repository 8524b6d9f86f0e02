package unnamed;

import org.reactivestreams.Subscription;

/**
 * Provides methods to signal values, an error or completion of an observable sequence to
 * an observer.
 * @param <T> the value type
 */
public interface ObserverSink<T> {

    /**
     * Signals a value to the observer.
     * @param value the value to signal
     */
    void onNext(T value);

    /**
     * Relays an error to the observer.
     * @param error the error to signal
     */
    void onError(Throwable error);

    /**
     * Signals the completion of the observable sequence.
     */
    void onComplete();

    /**
     * Hands the observer its Subscription, alongside the value, error and completion
     * signals.
     */
    void onSubscribe(Subscription publisherSubscription);
}
