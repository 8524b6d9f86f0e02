/*
 * Dagger Factory that builds a new TariffsFeedinDetailsPresenter on each get call from eleven
 * injected sources. Three InstanceFactory holders have their stored instance read directly. Six
 * suppliers or factories are called with get and the result is cast to the presenter's parameter
 * type. Two expose a source that is asked for an OfferFetcher or a SettingsStore. This class
 * caches nothing, so each get reads the holders and calls the providers again.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class TariffsFeedinDetailsPresenterFactory implements Factory {
    public final InstanceFactory feedInDetailsHolder;
    public final InstanceFactory viewStateHolder;
    /**
     * Its get result is passed as the TariffRepository.
     */
    public final SwitchSupplier dataProvider;
    /**
     * Used only through its source field, which supplies the OfferFetcher.
     */
    public final IndexedValueSupplier settingsProvider;
    public final ValueGetter connectionManagerProvider;
    /**
     * Its get result is cast to TimeZoneProvider2.
     */
    public final ServiceValueSupplier deviceProvider;
    public final InstanceFactory selectedTariffIdHolder;
    public final Factory<StatusInfo> statusProvider;
    /**
     * Its get result is cast to ConnectionLabelFormatter.
     */
    public final Factory<ConnectionLabelFormatter> priceProvider;
    /**
     * Its get result is cast to PathDataConverter.
     */
    public final TariffFactory analyticsProvider;
    /**
     * Used only through its source field, which supplies the SettingsStore.
     */
    public final DispatchSupplier settingsHolder;

    public TariffsFeedinDetailsPresenterFactory(
            InstanceFactory feedInDetailsHolder,
            InstanceFactory viewStateHolder,
            SwitchSupplier dataProvider,
            IndexedValueSupplier settingsProvider,
            ValueGetter connectionManagerProvider,
            ServiceValueSupplier deviceProvider,
            InstanceFactory selectedTariffIdHolder,
            Factory statusProvider,
            Factory priceProvider,
            TariffFactory analyticsProvider,
            DispatchSupplier settingsHolder
    ) {
        
        this.feedInDetailsHolder = feedInDetailsHolder;
        this.viewStateHolder = viewStateHolder;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.deviceProvider = deviceProvider;
        this.selectedTariffIdHolder = selectedTariffIdHolder;
        this.statusProvider = statusProvider;
        this.priceProvider = priceProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final Object get() {
        // Holders are read, not called; an instance of another type fails the cast with
        // ClassCastException.
        ContractorSource feedInDetails = (ContractorSource) this.feedInDetailsHolder.instance;
        TariffsFeedinDetailsScreen.ViewState viewStateInstance = (TariffsFeedinDetailsScreen.ViewState) this.viewStateHolder.instance;
        Object tariffRepository = this.dataProvider.get();
        IndexedValueSupplier valueSupplier = this.settingsProvider;
        UtilityTariffIdSource utilityTariffIdSource = valueSupplier.source;
        OfferFetcher offerFetcher = utilityTariffIdSource.getOfferFetcher();
        Object connectionManager = this.connectionManagerProvider.get();
        Object timeZoneProvider = this.deviceProvider.get();
        String selectedTariffId = (String) this.selectedTariffIdHolder.instance;
        Object statusInfo = this.statusProvider.get();
        Object priceFormatter = this.priceProvider.get();
        Object pathDataConverter = this.analyticsProvider.get();
        DispatchSupplier dispatchSupplier = this.settingsHolder;
        SettingsStore settingsStore = dispatchSupplier.source.getSettings();
        // The argument order must match the presenter's constructor; each cast throws
        // ClassCastException if a provider returns another type.
        Object result = new TariffsFeedinDetailsPresenter(
                feedInDetails,
                viewStateInstance,
                (TariffRepository) tariffRepository,
                offerFetcher,
                (ConnectionManager) connectionManager,
                (TimeZoneProvider2) timeZoneProvider,
                selectedTariffId,
                (StatusInfo) statusInfo,
                (ConnectionLabelFormatter) priceFormatter,
                (PathDataConverter) pathDataConverter,
                settingsStore
        );

        return result;
    }
}
