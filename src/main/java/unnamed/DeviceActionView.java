/*
 * View callbacks for progress, retry, device-named messages, empty state, toggle states, success
 * and navigating back.
 */
package unnamed;

public interface DeviceActionView extends PresenterView4 {
    void hideProgress();
    void showRetry();
    void showMessage(int msgResId, String deviceName);
    void showEmptyState();
    void setToggleState(String key, boolean active);
    void showSuccess();
    void navigateBack();
}
