/*
 * Callbacks for the destroy, start and stop lifecycle events.
 */
package unnamed;

public interface ActivityLifecycle {
    void onDestroy();
    void onStart();
    void onStop();
}
