/*
 * A javax.inject Provider that builds a DynamicPriceSummaryPresenter by calling get() on each of
 * its nine stored providers and casting each result to the type of the matching constructor
 * parameter. The providers are fixed at construction. get() asks each of them again on every call,
 * so a provider that creates new objects gives each presenter its own dependencies.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the DynamicPriceSummaryPresenter from the providers TariffDynamicPriceSummaryFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class DynamicPriceSummaryPresenterProvider implements Provider<DynamicPriceSummaryPresenter> {
    /**
     * The fields are raw Providers, so their types are checked only by the casts in get(). A
     * provider of the wrong type fails there with ClassCastException, not at construction.
     */
    public final Provider tariffPriceDataProvider;
    public final Provider tariffsLocatorProvider;
    public final Provider summaryUiProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider tariffDynamicPriceIntervalViewProvider;
    public final Provider viewStateProvider;
    /**
     * Supplies the tariff id as a String, the presenter's last argument.
     */
    public final Provider tariffIdProvider;

    public DynamicPriceSummaryPresenterProvider(Provider tariffPriceDataProvider, Provider tariffsLocatorProvider, Provider summaryUiProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider tariffDynamicPriceIntervalViewProvider, Provider viewStateProvider, Provider tariffIdProvider) {
        this.tariffPriceDataProvider = tariffPriceDataProvider;
        this.tariffsLocatorProvider = tariffsLocatorProvider;
        this.summaryUiProvider = summaryUiProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.tariffDynamicPriceIntervalViewProvider = tariffDynamicPriceIntervalViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffIdProvider = tariffIdProvider;
    }

    @Override
    public DynamicPriceSummaryPresenter get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order.
        // Each cast puts its value into the constructor slot at that position. A provider that
        // returns null passes null to the presenter, because casts let null through.
        return new DynamicPriceSummaryPresenter(
                (TariffPriceData) tariffPriceDataProvider.get(),
                (TariffsLocator) tariffsLocatorProvider.get(),
                (SummaryUi) summaryUiProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (TariffDynamicPriceIntervalView) tariffDynamicPriceIntervalViewProvider.get(),
                (TariffDynamicPriceSummaryScreen.ViewState) viewStateProvider.get(),
                (String) tariffIdProvider.get());
    }
}
