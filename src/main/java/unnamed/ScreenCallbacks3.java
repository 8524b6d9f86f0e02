/*
 * Callbacks for a screen that can be dismissed or retried.
 */
package unnamed;

public interface ScreenCallbacks3 {
    void onDismiss();

    void onRetry();
}
