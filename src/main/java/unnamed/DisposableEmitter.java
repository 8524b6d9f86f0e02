/*
 * A result observer that can also offer errors, take a Cancellable and report whether it is
 * disposed.
 */
package unnamed;

public interface DisposableEmitter<T> extends ResultObserver<T> {

    boolean tryOnError(Throwable th);

    void setCancellable(Cancellable cancellable);

    boolean isDisposed();
}
