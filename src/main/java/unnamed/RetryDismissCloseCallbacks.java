/*
 * Listener for a device event that offers retry, dismiss and close actions.
 */
package unnamed;

public interface RetryDismissCloseCallbacks extends DeviceEventListener {
    void onClose();

    void onDismiss();

    void onRetry();
}
