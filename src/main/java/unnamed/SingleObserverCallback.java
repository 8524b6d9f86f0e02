package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Declares the callbacks of a reactive subscription: subscribe, success, completion and error.
 */
public interface SingleObserverCallback<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
}
