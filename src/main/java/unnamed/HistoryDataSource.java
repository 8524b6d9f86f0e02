/*
 * Loads history data as an RxJava Single for a GatewayDeviceQuery pair and a history
 * configuration.
 */
package unnamed;

import io.reactivex.Single;

public interface HistoryDataSource {
    Single<HistoryData> load(GatewayDeviceQuery.StringPair stringPair, HistoryConfiguration historyConfiguration);
}
