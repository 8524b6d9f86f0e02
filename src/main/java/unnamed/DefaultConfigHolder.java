/*
 * Builds one shared ClientConfig at class load and gives it a fresh ScheduleHelper before
 * publishing it.
 */
package unnamed;

public final class DefaultConfigHolder {
    public static final ClientConfig config;

    static {
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.scheduleHelper = new ScheduleHelper();
        config = clientConfig;
    }
}
