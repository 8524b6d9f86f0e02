/*
 * Adds start and stop callbacks to the PresenterView4 contract.
 */
package unnamed;

public interface LifecycleListener2 extends PresenterView4 {
    void onStart9();

    void onStop8();
}
