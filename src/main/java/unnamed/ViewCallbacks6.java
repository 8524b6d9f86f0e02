/*
 * View contract that adds confirm, retry, dismiss and error-display callbacks to PresenterView4.
 */
package unnamed;

public interface ViewCallbacks6 extends PresenterView4 {
    void onConfirm();
    void onRetry();
    void showError();
    void onDismiss();
}
