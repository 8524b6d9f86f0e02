/*
 * Dagger factory that builds a new TariffsFeedinPresenter on each get() from ten providers. Three
 * InstanceFactory providers are read through their instance field, the environment provider
 * through its source's offer fetcher, and the rest through get(). Each result is cast to the
 * presenter's parameter type, so a mismatched binding fails with ClassCastException inside get().
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.FeedinOptionBase;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class TariffsFeedinPresenterFactory implements Factory {
    /**
     * Supplies the TariffsView, not a navigation object.
     */
    public final InstanceFactory navigationProvider;
    /**
     * Supplies the TariffsFeedinScreen view state.
     */
    public final InstanceFactory viewStateProvider;
    /**
     * Supplies the TariffRepository.
     */
    public final IndexedSupplier3 dataProvider;
    /**
     * Only its source's offer fetcher is used.
     */
    public final ProviderGetter3 environmentProvider;
    /**
     * Supplies the ConnectionManager.
     */
    public final MultiSourceProvider connectionManagerProvider;
    /**
     * Supplies the feed-in name string.
     */
    public final InstanceFactory feedinNameProvider;
    /**
     * The constructor accepts a raw Factory, so the element type is checked only when get()
     * assigns the result.
     */
    public final Factory<PvInverterStrings> stringsProvider;
    /**
     * Supplies the FeedInTariffDetailsFactory, not a repository.
     */
    public final ScreenProviderFactory tariffsRepositoryProvider;
    /**
     * Supplies the TariffCardMapper.
     */
    public final ServiceFactory dispatcherProvider;
    /**
     * Supplies the owner options used as common state.
     */
    public final FeedInTariffProvider commonStateProvider;

    public TariffsFeedinPresenterFactory(InstanceFactory navigationProvider, InstanceFactory viewStateProvider,
                                         IndexedSupplier3 dataProvider, ProviderGetter3 environmentProvider,
                                         MultiSourceProvider connectionManagerProvider, InstanceFactory feedinNameProvider,
                                         Factory stringsProvider,
                                         ScreenProviderFactory tariffsRepositoryProvider,
                                         ServiceFactory dispatcherProvider,
                                         FeedInTariffProvider commonStateProvider) {
        this.navigationProvider = navigationProvider;
        this.viewStateProvider = viewStateProvider;
        this.dataProvider = dataProvider;
        this.environmentProvider = environmentProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.feedinNameProvider = feedinNameProvider;
        this.stringsProvider = stringsProvider;
        this.tariffsRepositoryProvider = tariffsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.commonStateProvider = commonStateProvider;
    }

    @Override
    public final Object get() {
        // instance fields are read directly, so these three values are fixed objects rather than
        // fresh lookups.
        TariffsView tariffsView = (TariffsView) navigationProvider.instance;
        TariffsFeedinScreen.ViewState viewState = (TariffsFeedinScreen.ViewState) viewStateProvider.instance;
        TariffRepository tariffRepository = (TariffRepository) dataProvider.get();
        // Goes through the environment provider's source instead of calling get() on it.
        OfferFetcher offerFetcher = environmentProvider.source.getOfferFetcher();
        ConnectionManager connectionManager = (ConnectionManager) connectionManagerProvider.get();
        String feedinName = (String) feedinNameProvider.instance;
        PvInverterStrings strings = stringsProvider.get();
        FeedInTariffDetailsFactory feedInTariffDetailsFactory = (FeedInTariffDetailsFactory) tariffsRepositoryProvider.get();
        TariffCardMapper tariffCardMapper = (TariffCardMapper) dispatcherProvider.get();
        FeedinOptionBase.OwnerOptions commonState = (FeedinOptionBase.OwnerOptions) commonStateProvider.get();

        // Arguments are positional and must follow the presenter constructor's order; two adjacent
        // ones of the same type would swap silently.
        return new TariffsFeedinPresenter(
                tariffsView, viewState, tariffRepository, offerFetcher, connectionManager, feedinName, strings, feedInTariffDetailsFactory, tariffCardMapper, commonState
        );
    }
}
