/*
 * View contract for a setup step: go back, show an error, or advance.
 */
package unnamed;

public interface SetupView extends PresenterView4 {
    void goBack();

    void showError(String error);

    void showNextStep();
}
