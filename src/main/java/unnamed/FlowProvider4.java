package unnamed;

/**
 * Source of EcoGaz forecasts; each caller chooses forceRefresh per call.
 */
public interface FlowProvider4 {
    AsyncValue<ForecastDay> getHistoryFlow(boolean forceRefresh);
    AsyncValue<EcoGazSignalsForecast> getCurrentFlow(boolean forceRefresh);
}
