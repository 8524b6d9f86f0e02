/*
 * Adds hooks to SettingsCallbacks for hiding progress, showing an error message and offering a
 * retry.
 */
package unnamed;

public interface ErrorViewCallbacks extends SettingsCallbacks {
    void hideProgress();

    void showError(String message);

    void showRetry();
}
