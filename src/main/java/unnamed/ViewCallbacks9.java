/*
 * View interface extending BaseScreenView2 with callbacks for progress, error, retry, cancel and
 * close.
 */
package unnamed;

public interface ViewCallbacks9 extends BaseScreenView2 {
    void hideProgress();

    void onCancel();

    void onClose();

    void onRetry();

    void showError();

    void showProgress();
}
