/*
 * Adds three no-argument lifecycle callbacks to PresenterView4 for implementers.
 */
package unnamed;

public interface ScreenCallbacks5 extends PresenterView4 {
    void onCleared();

    void onDetach();

    void onResume();
}
