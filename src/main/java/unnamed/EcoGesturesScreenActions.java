/*
 * Declares the cancel and confirm callbacks for an eco-gestures screen.
 */
package unnamed;

public interface EcoGesturesScreenActions extends ComposedContract {
    void onCancelClicked();

    void onConfirmClicked();
}
