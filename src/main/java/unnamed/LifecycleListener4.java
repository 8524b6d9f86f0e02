/*
 * Adds paired start and stop callbacks to the PresenterView4 contract.
 */
package unnamed;

public interface LifecycleListener4 extends PresenterView4 {
    void onStart4();

    void onStop4();
}
