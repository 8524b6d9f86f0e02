/*
 * Callbacks for a screen's start, resume, pause and stop events.
 */
package unnamed;

public interface ScreenLifecycle {
    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
