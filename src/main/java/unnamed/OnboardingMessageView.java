/*
 * View contract adding dismissal plus error and plain-message display to PresenterView4.
 */
package unnamed;

public interface OnboardingMessageView extends PresenterView4 {
    void dismiss();

    void showError(String message);

    void showMessage(String message);
}
