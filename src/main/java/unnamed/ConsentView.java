/*
 * View contract for a consent screen: progress display, an error message and going back.
 */
package unnamed;

public interface ConsentView extends BaseScreenView2 {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void navigateBack();
}
