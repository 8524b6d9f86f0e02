/*
 * Declares confirm and dismiss callbacks on top of the presenter view contract.
 */
package unnamed;

public interface ActionListener3 extends PresenterView4 {
    void onConfirm();

    void onDismiss();
}
