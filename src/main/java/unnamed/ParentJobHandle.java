/*
 * Disposable handle exposing a parent Job and a cancel-with-cause call returning a boolean.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface ParentJobHandle extends ResourceDisposable {
    boolean cancelWith(Throwable cause);

    kotlinx.coroutines.Job getParent();
}
