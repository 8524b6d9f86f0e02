/*
 * Bundle with final fields holding a tariff scheduler as source, a series formatter as target, and
 * load options, all stored as given without checks.
 */
package unnamed;

public final class LoadRequest {
    public final TariffScheduler source;
    public final SeriesFormatter target;
    public final LoadOptions options;

    public LoadRequest(TariffScheduler tariffScheduler, SeriesFormatter seriesFormatter, LoadOptions loadOptions) {
        this.source = tariffScheduler;
        this.target = seriesFormatter;
        this.options = loadOptions;
    }
}
