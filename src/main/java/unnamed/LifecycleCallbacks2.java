/*
 * View contract adding dismiss and refresh callbacks to PresenterView4.
 */
package unnamed;

public interface LifecycleCallbacks2 extends PresenterView4 {
    void onDismiss();

    void onRefresh();
}
