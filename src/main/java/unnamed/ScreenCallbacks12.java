/*
 * Screen callbacks for back, close, confirm, cancel and retry clicks, plus the start, resume and
 * pause lifecycle events.
 */
package unnamed;

public interface ScreenCallbacks12 extends ScreenCallbacks7 {
    void onBackClicked();

    void onCloseClicked();

    void onConfirmClicked();

    void onCancelClicked();

    void onRetryClicked();

    void onStart();

    void onResume();

    void onPause();
}
