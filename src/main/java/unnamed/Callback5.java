/*
 * Callback contract for a result, an error, or plain completion.
 */
package unnamed;

public interface Callback5<T> {
    void onComplete();

    void onError(Throwable error);

    void onSuccess(T result);
}
