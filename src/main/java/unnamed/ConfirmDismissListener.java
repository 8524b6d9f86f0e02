/*
 * Screen view contract with one callback for confirming and one for dismissing.
 */
package unnamed;

public interface ConfirmDismissListener extends BaseScreenView2 {
    void onConfirm();

    void onDismiss();
}
