/*
 * A PresenterView4 that also accepts a refresh request through onRefresh.
 */
package unnamed;

public interface ItemRefreshHandler extends PresenterView4 {
    void onRefresh();
}
