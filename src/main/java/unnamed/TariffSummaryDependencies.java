/*
 * Holds the seven collaborators a tariff summary needs, all passed to one constructor. Each
 * argument is null-checked through getClass before any field is set, so a null throws
 * NullPointerException and no partly filled instance is built.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;

public final class TariffSummaryDependencies {
    /**
     * Mapping from constructor arguments: settings is the repository, tariffs the offer fetcher,
     * currency the summary locator, meter the tariffs locator, installation the feature flags, and
     * resources the options.
     */
    public final TariffRepository settings;
    public final OfferFetcher tariffs;
    public final TariffSummaryLocator currency;
    public final TariffsLocator meter;
    public final TariffsSummaryView summaryFormatter;
    public final FeatureFlagManager installation;
    public final TariffSummaryOptions resources;

    public TariffSummaryDependencies(TariffRepository tariffRepository, OfferFetcher hcsmInfoRetriever, TariffSummaryLocator hcsmMessageProvider, TariffsLocator tariffsLocator, TariffsSummaryView tariffsSummaryView, FeatureFlagManager installationManager, TariffSummaryOptions tariffsSummaryResources) {
        tariffRepository.getClass();
        hcsmInfoRetriever.getClass();
        hcsmMessageProvider.getClass();
        tariffsLocator.getClass();
        tariffsSummaryView.getClass();
        installationManager.getClass();
        tariffsSummaryResources.getClass();
        this.settings = tariffRepository;
        this.tariffs = hcsmInfoRetriever;
        this.currency = hcsmMessageProvider;
        this.meter = tariffsLocator;
        this.summaryFormatter = tariffsSummaryView;
        this.installation = installationManager;
        this.resources = tariffsSummaryResources;
    }
}
