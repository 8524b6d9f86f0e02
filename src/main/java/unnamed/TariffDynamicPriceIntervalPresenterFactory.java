/*
 * Creates a TariffDynamicPriceIntervalPresenter by calling each of its eight providers once inside
 * get() and passing the cast results in constructor order, ending with the tariff id as a String.
 * Construction only stores the providers, so none is resolved until a presenter is asked for.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the TariffDynamicPriceIntervalPresenter from the providers
 * TariffDynamicPriceIntervalFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class TariffDynamicPriceIntervalPresenterFactory implements Provider<TariffDynamicPriceIntervalPresenter> {
    public final Provider tariffScreenHostProvider;
    public final Provider viewStateProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider dynamicPriceIntervalPresenterProvider;
    public final Provider tariffsLocatorProvider;
    /**
     * Must yield a String. The cast in get() rejects any other type with ClassCastException, while
     * a null passes through to the presenter.
     */
    public final Provider tariffIdProvider;

    /**
     * The eight arguments are stored as given, with no null checks. A null provider fails only
     * when get() tries to call it.
     */
    public TariffDynamicPriceIntervalPresenterFactory(Provider tariffScreenHostProvider, Provider viewStateProvider, Provider tariffRepositoryProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider dynamicPriceIntervalPresenterProvider, Provider tariffsLocatorProvider, Provider tariffIdProvider) {
        this.tariffScreenHostProvider = tariffScreenHostProvider;
        this.viewStateProvider = viewStateProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.dynamicPriceIntervalPresenterProvider = dynamicPriceIntervalPresenterProvider;
        this.tariffsLocatorProvider = tariffsLocatorProvider;
        this.tariffIdProvider = tariffIdProvider;
    }

    @Override
    public TariffDynamicPriceIntervalPresenter get() {
        // Arguments are evaluated left to right, so tariffScreenHostProvider is asked first and
        // tariffIdProvider last. A provider that throws stops all later ones from being called.
        return new TariffDynamicPriceIntervalPresenter(
                (TariffScreenHost) tariffScreenHostProvider.get(),
                (TariffDynamicPriceIntervalScreen.ViewState) viewStateProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (DynamicPriceIntervalPresenter) dynamicPriceIntervalPresenterProvider.get(),
                (TariffsLocator) tariffsLocatorProvider.get(),
                (String) tariffIdProvider.get());
    }
}
