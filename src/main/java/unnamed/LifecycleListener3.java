/*
 * A content view that also receives update callbacks and is told when it is ready and when it
 * stops.
 */
package unnamed;

public interface LifecycleListener3 extends ContentView, UpdateCallback {
    void onReady();

    void onStop9();
}
