/*
 * View contract extending PresenterView4 with one onRefresh callback.
 */
package unnamed;

public interface RefreshListener5 extends PresenterView4 {

    void onRefresh();
}
