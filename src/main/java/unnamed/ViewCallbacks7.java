/*
 * Presenter view that receives primary and secondary action callbacks.
 */
package unnamed;

public interface ViewCallbacks7 extends PresenterView4 {
    void onPrimary();

    void onSecondary();
}
