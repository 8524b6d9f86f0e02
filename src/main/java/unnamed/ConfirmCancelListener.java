/*
 * Callback contract with one hook for confirming and one for cancelling.
 */
package unnamed;

public interface ConfirmCancelListener {
    void onCancel();

    void onConfirm();
}
