/*
 * Screen contract that adds cancel and step-confirmed callbacks to PresenterView4 and
 * UpdateCallback.
 */
package unnamed;

public interface ScreenActions2 extends PresenterView4, UpdateCallback {
    void onCancel();

    void onStepConfirmed();
}
