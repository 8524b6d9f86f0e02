/*
 * Adds dismiss and error-message actions to the presenter view contract.
 */
package unnamed;

public interface MvpViewActions extends PresenterView4 {
    void dismiss();

    void showError(String message);
}
