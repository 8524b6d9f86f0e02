/*
 * Joins PresenterView4 and UpdateCallback and adds an onDismissed notification.
 */
package unnamed;

public interface ScreenCallbacks extends PresenterView4, UpdateCallback {
    void onDismissed();
}
