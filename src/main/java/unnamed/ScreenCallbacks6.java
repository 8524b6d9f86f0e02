/*
 * View contract adding refresh, dismiss and cancel callbacks to PresenterView4.
 */
package unnamed;

public interface ScreenCallbacks6 extends PresenterView4 {
    void refresh();

    void dismiss();

    void onCancel();
}
