/*
 * View side that accepts a DashboardTile as its presenter and exposes a release call.
 */
package unnamed;

public interface PresenterView6 {
    void setPresenter(DashboardTile<?, ?> presenter);

    void release();
}
