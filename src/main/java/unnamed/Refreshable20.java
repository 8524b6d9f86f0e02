/*
 * Presenter view and update callback that can also be refreshed on demand.
 */
package unnamed;

public interface Refreshable20 extends PresenterView4, UpdateCallback {
    void refresh();
}
