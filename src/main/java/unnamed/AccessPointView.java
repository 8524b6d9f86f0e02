/*
 * Combines two view contracts and adds message, back, cancel and retry callbacks.
 */
package unnamed;

public interface AccessPointView extends PresenterView4, UpdateCallback {
    void onMessage(String string);
    void onBack();
    void onCancel();
    void onRetry();
}
