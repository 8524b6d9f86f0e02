/*
 * Sink for a single result: it delivers a success or an error and can report whether it has been
 * disposed.
 */
package unnamed;

public interface SingleResultEmitter<T> {
    void onError(Throwable th);

    void onSuccess(T t);

    boolean isDisposed();
}
