/*
 * View contract for screens that report an operation's state: loading, saving, progress, content,
 * empty, warning, error, retry, confirmation and success.
 */
package unnamed;

public interface OperationStatusView extends PresenterView4 {
    void hideLoading();

    void hideWarning();

    void setProgress(float f);

    void showConfirmation();

    void showContent();

    void showEmptyState();

    void showError();

    void showLoading();

    void showRetry();

    void showSaving();

    void showSuccess();

    void showWarning();
}
