/*
 * Assembles a DeactivatedFeedInTariffsPresenter from eight raw providers: the feed-in view, offer
 * fetcher, connection manager, tariff repository, read-only options, details factory, card mapper
 * and view state. The constructor only stores them and nothing is read until get. get pulls one
 * value from each provider and casts it to the matching parameter type.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase.ReadOnlyOptions;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list.TariffsFeedinListingScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import javax.inject.Provider;

/**
 * Builds the DeactivatedFeedInTariffsPresenter from the providers TariffsFeedinListingFragment.kt
 * hands it: each provider feeds the constructor parameter of its position (a new presenter per call;
 * the caller scopes it with DoubleCheck).
 */
public final class TariffsFeedinListingPresenterFactory implements Provider<DeactivatedFeedInTariffsPresenter> {
    /**
     * Raw Provider types let any provider be stored here; its value's type is checked only by the
     * cast in get.
     */
    public final Provider tariffFeedInViewProvider;
    public final Provider offerFetcherProvider;
    public final Provider connectionManagerProvider;
    public final Provider tariffRepositoryProvider;
    public final Provider readOnlyOptionsProvider;
    public final Provider feedInTariffDetailsFactoryProvider;
    public final Provider tariffCardMapperProvider;
    public final Provider viewStateProvider;

    /**
     * Arguments must come in the same order as the casts in get, since only their position ties a
     * provider to its parameter.
     */
    public TariffsFeedinListingPresenterFactory(Provider tariffFeedInViewProvider, Provider offerFetcherProvider, Provider connectionManagerProvider, Provider tariffRepositoryProvider, Provider readOnlyOptionsProvider, Provider feedInTariffDetailsFactoryProvider, Provider tariffCardMapperProvider, Provider viewStateProvider) {
        this.tariffFeedInViewProvider = tariffFeedInViewProvider;
        this.offerFetcherProvider = offerFetcherProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.tariffRepositoryProvider = tariffRepositoryProvider;
        this.readOnlyOptionsProvider = readOnlyOptionsProvider;
        this.feedInTariffDetailsFactoryProvider = feedInTariffDetailsFactoryProvider;
        this.tariffCardMapperProvider = tariffCardMapperProvider;
        this.viewStateProvider = viewStateProvider;
    }

    @Override
    public DeactivatedFeedInTariffsPresenter get() {
        // The providers are read in field order, each once per call. A value of the wrong type
        // throws ClassCastException and stops the remaining reads, while a null passes the cast
        // and reaches the constructor.
        return new DeactivatedFeedInTariffsPresenter(
                (TariffFeedInView) tariffFeedInViewProvider.get(),
                (OfferFetcher) offerFetcherProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (TariffRepository) tariffRepositoryProvider.get(),
                (ReadOnlyOptions) readOnlyOptionsProvider.get(),
                (FeedInTariffDetailsFactory) feedInTariffDetailsFactoryProvider.get(),
                (TariffCardMapper) tariffCardMapperProvider.get(),
                (TariffsFeedinListingScreen.ViewState) viewStateProvider.get());
    }
}
