/*
 * Observer contract whose item and failure callbacks each return a boolean.
 */
package unnamed;

public interface ErrorAwareObserver<T> extends SuspendableValue<T> {
    boolean onFailure(Throwable cause);

    boolean onItem(T data);
}
