/*
 * View callbacks for cancel, confirm, retry and close actions.
 */
package unnamed;

public interface ViewCallbacks2 extends PresenterView4 {
    void onCancel();

    void onConfirm();

    void onRetry();

    void onClose();
}
