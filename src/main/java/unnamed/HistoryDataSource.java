package unnamed;

public interface HistoryDataSource {
    /**
     * Loads history for one gateway/device pair using the given bucket configuration.
     */
    k9c<HistoryData> load(GatewayDeviceQuery.StringPair stringPair, HistoryConfiguration historyConfiguration);
}
