/*
 * Callbacks for retry, dismiss and proceed, on top of two inherited contracts.
 */
package unnamed;

public interface SettingsCallbacks extends ComposedContract, BackCallback {
    void onRetry();

    void onDismiss();

    void onProceed();
}
