/*
 * Adds start and stop callbacks to PresenterView4.
 */
package unnamed;

public interface LifecycleAware extends PresenterView4 {
    void onStart10();

    void onStop10();
}
