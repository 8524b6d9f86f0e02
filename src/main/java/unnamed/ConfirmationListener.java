/*
 * View callbacks for a confirm-or-cancel choice, layered on PresenterView4.
 */
package unnamed;

public interface ConfirmationListener extends PresenterView4 {
    void onCancel();

    void onConfirm();
}
