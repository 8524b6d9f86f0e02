/*
 * Combines two view contracts and adds a refresh callback.
 */
package unnamed;

public interface DashboardRefreshable extends PresenterView4, UpdateCallback {
    void onRefresh();
}
