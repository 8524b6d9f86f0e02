/*
 * A content view contract with callbacks for the cancel and confirm choices of a dialog.
 */
package unnamed;

public interface ConfirmDialogListener extends ContentView {
    void onCancel();

    void onConfirm();
}
