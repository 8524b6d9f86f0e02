/*
 * Declares the three callbacks an RxJava-style subscriber receives: subscription, completion and
 * error.
 */
package unnamed;

public interface SubscriberCallbacks {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(io.reactivex.disposables.Disposable disposable);
}
