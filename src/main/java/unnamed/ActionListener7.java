/*
 * Callback contract for a view with a cancel action and a continue action.
 */
package unnamed;

public interface ActionListener7 extends PresenterView4 {
    void onCancel();

    void onContinue();
}
