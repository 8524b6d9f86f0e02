/*
 * View contract for a commissioning screen: messages, retry, hiding the spinner and navigating
 * back.
 */
package unnamed;

public interface CommissioningView extends ContentView {

    void showMessage(String message);

    void showRetry();

    void hideSpinner();

    void navigateBack();
}
