/*
 * Adds resume and pause callbacks to the PresenterView4 lifecycle.
 */
package unnamed;

public interface ResumablePresenterView extends PresenterView4 {

    void onResume();
    void onPause();
}
