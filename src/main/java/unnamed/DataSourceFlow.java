/*
 * Adapts the navigation manager to a flow source; each subscription to the returned Completable
 * runs a FlowCallback built around this source.
 */
package unnamed;

import io.reactivex.Completable;

public final class DataSourceFlow implements FlowSource {
    public final NavigationManager dataSource;

    static {
        // reading the logger makes sure NavigationManager is initialized
        Object logger = NavigationManager.Companion;
    }

    public DataSourceFlow(NavigationManager dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Completable flow() {
        FlowCallback callback = new FlowCallback(this, 9);
        return io.reactivex.Completable.fromAction(callback);
    }
}
