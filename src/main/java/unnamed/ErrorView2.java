/*
 * View contract for an error screen offering dismiss, retry and error-code display.
 */
package unnamed;

public interface ErrorView2 extends PresenterView4 {
    void onDismiss();

    void onRetry();

    void showErrorCode(int code);
}
