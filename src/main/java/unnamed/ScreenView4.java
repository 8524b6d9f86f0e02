/*
 * Screen contract combining messaging and update callbacks with dialog, navigation, spinner,
 * success, keyboard and finish actions.
 */
package unnamed;

public interface ScreenView4 extends MessageView2, UpdateCallback {
    void dismissDialog();

    void navigateBack();

    void showSpinner();

    void showMessage2(String str);

    void showSuccess();

    void hideKeyboard();

    void finishScreen();
}
