package unnamed;

/**
 * Receives a subscription's disposable and its success, completion or error signal.
 */
public interface SingleObserverCallback<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable4 disposable);

    void onSuccess(T value);
}
