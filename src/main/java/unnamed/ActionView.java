/*
 * View contract that adds a single confirm callback to the PresenterView4 contract.
 */
package unnamed;

public interface ActionView extends PresenterView4 {
    void onConfirm();
}
