/*
 * Adds dismiss, retry and index-based item selection callbacks to PresenterView4.
 */
package unnamed;

public interface ScreenCallbacks13 extends PresenterView4 {
    void onDismiss();

    void onItemSelected(int i);

    void onRetry();
}
