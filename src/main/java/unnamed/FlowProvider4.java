/*
 * Declares two Single sources of signal forecasts, each taking a boolean refresh flag.
 */
package unnamed;

import io.reactivex.Single;

public interface FlowProvider4 {
    Single<EcoWattSignalsForecast> getHistoryFlow(boolean forceRefresh);
    Single<EcoGazSignalsForecast> getCurrentFlow(boolean forceRefresh);
}
