/*
 * View contract covering a screen's input, keyboard, loading state, dialogs, retry, confirmation,
 * navigation and messages, extending SettingListener.
 */
package unnamed;

public interface ScreenView2 extends SettingListener {
    void clearInput();

    void dismissDialog();

    void hideKeyboard();

    void hideLoading();

    void navigateBack();

    void refreshContent();

    void setButtonEnabled(boolean enabled);

    void showConfirmation();

    void showDialog();

    void showLoading();

    void showRetry();

    void showSuccess(String message);

    void showWarning(String message);
}
