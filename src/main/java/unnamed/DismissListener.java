/*
 * Callback with one no-argument notification, onDismissed, layered on CallbackBase.
 */
package unnamed;

public interface DismissListener extends CallbackBase {
    void onDismissed();
}
