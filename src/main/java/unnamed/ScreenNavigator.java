/*
 * Declares screen callbacks for going back and for showing an error message.
 */
package unnamed;

public interface ScreenNavigator extends SettingsCallbacks {
    void onBack();

    void showError(String message);
}
