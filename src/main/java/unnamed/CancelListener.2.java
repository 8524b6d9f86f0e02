/*
 * Callback with one method, onCanceled, taking nothing and returning nothing.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
