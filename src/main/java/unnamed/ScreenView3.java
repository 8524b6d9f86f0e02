/*
 * Declares a screen's calls for loading, enabling, showing errors, retrying, going back and
 * dismissing.
 */
package unnamed;

public interface ScreenView3 extends BaseScreenView {
    void dismiss();

    void onBack();

    void onRetry();

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showError(String message);

    void showLoading();
}
