/*
 * Dagger factory that builds one of two presenters, chosen once by the constructor used: a
 * RoomManagementPresenter for kind 0 or a TariffSummaryPresenter5 for kind 1. Both constructors
 * fill the same sixteen fields besides kind, fourteen Factory providers and two InstanceFactory
 * holders, but with different dependency types, so each field means something different per kind.
 * get() casts each provider back to the concrete type its constructor took, fetches the
 * dependency, reads the two holders' instance values, and passes everything in the presenter
 * constructor's parameter order. Nothing is cached; every get() call fetches each dependency
 * again.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataStrings;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import dagger.internal.Factory;

public final class ScreenFactory implements Factory {
    // 0 builds the room control settings presenter, anything else the tariff summary presenter
    public final int kind;
    /**
     * Kind 0 gets the InstallationModelManager from it; kind 1 gets the
     * TariffSummaryPresenterBase.
     */
    public final Factory installationProvider;
    /**
     * Kind 0 gets the ConnectionManager from it; kind 1 gets the TariffSummaryLocator.
     */
    public final Factory connectionProvider;
    /**
     * Kind 0 gets the NavigationManager from it; kind 1 gets the TariffsLocator.
     */
    public final Factory settingsProvider;
    /**
     * Kind 0 gets the RoomTypeLabels from it; kind 1 gets the TariffsContractDataStrings.
     */
    public final Factory dataProvider;
    /**
     * Kind 0 gets the DeviceLabels from it; kind 1 gets the VolumePriceItemFactory.
     */
    public final Factory resourceProvider;
    /**
     * Kind 0 gets the CircuitNameSource from it; kind 1 gets the TariffAlertDialogFactory.
     */
    public final Factory sourceProvider;
    /**
     * Kind 0 gets the DeleteDialogLocator from it; kind 1 gets the TariffRowFactory.
     */
    public final Factory priceProvider;
    /**
     * Kind 0 gets the RoomControlModeResources from it; kind 1 gets the TariffSummaryOptions.
     */
    public final Factory gbbProvider;
    /**
     * Kind 0 gets the ListenerStore from it; kind 1 gets the TimeZoneProvider2.
     */
    public final Factory rateProvider;
    /**
     * Kind 0 gets the ResourceStrings2 from it; kind 1 gets the TariffFormatter.
     */
    public final Factory calendarProvider;
    /**
     * Kind 0 gets the SmartNoteStore from it; kind 1 gets the tariff summary navigator through its
     * component.
     */
    public final Factory deviceProvider;
    /**
     * Kind 0 gets the PendingDeviceChecker from it; kind 1 gets the TariffRepository.
     */
    public final Factory energyProvider;
    /**
     * Kind 0 gets the FreemiumManager from it; kind 1 gets the offer fetcher through its
     * component.
     */
    public final Factory freemiumProvider;
    /**
     * Kind 0 gets ContextHolder15 from it; kind 1 gets the ConnectionManager, which kind 0 takes
     * from connectionProvider instead.
     */
    public final Factory tariffProvider;
    /**
     * Holds a value given up front and is read through instance, not get(): the
     * MonetizationFeatureView for kind 0 and the TariffsSummaryView for kind 1.
     */
    public final InstanceFactory contextHolder;
    /**
     * Holds the screen argument, read through instance: the RoomId for kind 0 and the
     * TariffSummaryScreen.ViewState for kind 1.
     */
    public final InstanceFactory argumentHolder;

    /**
     * The two holders sit third and tenth in this argument list, the same positions their values
     * take in RoomManagementPresenter's constructor.
     */
    public ScreenFactory(
            AppDependencyProvider installationProvider,
            ServiceFactory14 connectionProvider,
            InstanceFactory contextHolder,
            ProviderFactory10 settingsProvider,
            ProviderFactory32 dataProvider,
            SwitchingProvider3 resourceProvider,
            ViewStateSupplier sourceProvider,
            DeleteDialogLocatorProvider priceProvider,
            ProviderSwitch3 gbbProvider,
            InstanceFactory argumentHolder,
            ManagerSupplier3 rateProvider,
            ServiceFactory5 calendarProvider,
            DependencyFactory deviceProvider,
            ProviderFactory15 energyProvider,
            PromoSource freemiumProvider,
            ServiceDependencyProvider tariffProvider
    ) {
        // Makes get() build the room control presenter. Each argument goes into the field of the
        // same name.
        this.kind = 0;
        this.installationProvider = installationProvider;
        this.connectionProvider = connectionProvider;
        this.contextHolder = contextHolder;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.sourceProvider = sourceProvider;
        this.priceProvider = priceProvider;
        this.gbbProvider = gbbProvider;
        this.argumentHolder = argumentHolder;
        this.rateProvider = rateProvider;
        this.calendarProvider = calendarProvider;
        this.deviceProvider = deviceProvider;
        this.energyProvider = energyProvider;
        this.freemiumProvider = freemiumProvider;
        this.tariffProvider = tariffProvider;
    }

    /**
     * Sets kind 1 for the tariff summary presenter. The field names do not describe what this
     * constructor stores; resourceProvider and priceProvider keep only the plain Factory type.
     */
    public ScreenFactory(
            SwitchingProvider4 installationProvider,
            ProviderFactory12 connectionProvider,
            ValueSupplier4 settingsProvider,
            ProviderFactory37 dataProvider,
            Factory resourceProvider,
            ListProvider sourceProvider,
            Factory priceProvider,
            MultiServiceProvider gbbProvider,
            TariffSelectorProvider rateProvider,
            PowerSource calendarProvider,
            ValueProvider6 deviceProvider,
            TariffDetailsFactory energyProvider,
            ProviderGetter freemiumProvider,
            SwitchSupplier tariffProvider,
            InstanceFactory contextHolder,
            InstanceFactory argumentHolder
    ) {
        this.kind = 1;
        this.installationProvider = installationProvider;
        this.connectionProvider = connectionProvider;
        this.settingsProvider = settingsProvider;
        this.dataProvider = dataProvider;
        this.resourceProvider = resourceProvider;
        this.sourceProvider = sourceProvider;
        this.priceProvider = priceProvider;
        this.gbbProvider = gbbProvider;
        this.rateProvider = rateProvider;
        this.calendarProvider = calendarProvider;
        this.deviceProvider = deviceProvider;
        this.energyProvider = energyProvider;
        this.freemiumProvider = freemiumProvider;
        this.tariffProvider = tariffProvider;
        this.contextHolder = contextHolder;
        this.argumentHolder = argumentHolder;
    }

    @Override
    public final Object get() {
        // Copies every field into a local first. Each branch then casts the ones it uses back to
        // the types its constructor accepted.
        int kind = this.kind;
        InstanceFactory argumentHolder = this.argumentHolder;
        InstanceFactory contextHolder = this.contextHolder;
        Factory tariffProvider = this.tariffProvider;
        Factory freemiumProvider = this.freemiumProvider;
        Factory energyProvider = this.energyProvider;
        Factory deviceProvider = this.deviceProvider;
        Factory rateProvider = this.rateProvider;
        Factory gbbProvider = this.gbbProvider;
        Factory calendarProvider = this.calendarProvider;
        Factory priceProvider = this.priceProvider;
        Factory sourceProvider = this.sourceProvider;
        Factory resourceProvider = this.resourceProvider;
        Factory settingsProvider = this.settingsProvider;
        Factory dataProvider = this.dataProvider;
        Factory connectionProvider = this.connectionProvider;
        Factory installationProvider = this.installationProvider;
        // kind is final and set only to 0 or 1 by the constructors, so the default branch serves
        // kind 1.
        switch (kind) {
            case 0: {
                Object installationModelManager = ((AppDependencyProvider) installationProvider).get();
                Object connectionManager = ((ServiceFactory14) connectionProvider).get();
                Object featureView = contextHolder.instance;
                Object navigationManager = ((ProviderFactory10) settingsProvider).get();
                Object roomTypeLabels = ((ProviderFactory32) dataProvider).get();
                Object deviceLabels = ((SwitchingProvider3) resourceProvider).get();
                Object circuitNameSource = ((ViewStateSupplier) sourceProvider).get();
                Object deleteDialogLocator = ((DeleteDialogLocatorProvider) priceProvider).get();
                Object modeResources = ((ProviderSwitch3) gbbProvider).get();
                Object roomId = argumentHolder.instance;
                Object listenerStore = ((ManagerSupplier3) rateProvider).get();
                Object resourceStrings = ((ServiceFactory5) calendarProvider).get();
                Object smartNoteStore = ((DependencyFactory) deviceProvider).get();
                Object pendingDeviceChecker = ((ProviderFactory15) energyProvider).get();
                Object freemiumManager = ((PromoSource) freemiumProvider).get();
                Object contextHolder15 = ((ServiceDependencyProvider) tariffProvider).get();
                // Each cast throws ClassCastException if a provider yields another type. The
                // argument order must follow RoomManagementPresenter's parameters.
                return new RoomManagementPresenter((InstallationModelManager) installationModelManager, (ConnectionManager) connectionManager, (MonetizationFeatureView) featureView, (NavigationManager) navigationManager, (RoomTypeLabels) roomTypeLabels, (DeviceLabels) deviceLabels, (CircuitNameSource) circuitNameSource, (DeleteDialogLocator) deleteDialogLocator, (RoomControlModeResources) modeResources, (RoomId) roomId, (ListenerStore) listenerStore, (ResourceStrings2) resourceStrings, (SmartNoteStore) smartNoteStore, (PendingDeviceChecker) pendingDeviceChecker, (com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager) freemiumManager, (ContextHolder15) contextHolder15);
            }

            default: {
                Object summaryPresenterBase = ((SwitchingProvider4) installationProvider).get();
                Object summaryLocator = ((ProviderFactory12) connectionProvider).get();
                Object tariffsLocator = ((ValueSupplier4) settingsProvider).get();
                Object contractDataStrings = ((ProviderFactory37) dataProvider).get();
                Object volumePriceItemFactory = resourceProvider.get();
                Object alertDialogFactory = ((ListProvider) sourceProvider).get();
                Object rowFactory = priceProvider.get();
                Object summaryOptions = ((MultiServiceProvider) gbbProvider).get();
                Object timeZoneProvider = ((TariffSelectorProvider) rateProvider).get();
                Object formatter = ((PowerSource) calendarProvider).get();
                // This provider is not asked through get(); its component returns the navigator
                // directly, as freemiumProvider's component does for the offer fetcher below.
                Object summaryNavigator = ((ValueProvider6) deviceProvider).component.tariffSummaryNavigator();
                Object repository = ((TariffDetailsFactory) energyProvider).get();
                Object offerFetcher = ((ProviderGetter) freemiumProvider).component.offerFetcher();
                Object connectionManager = ((SwitchSupplier) tariffProvider).get();
                Object summaryView = contextHolder.instance;
                Object viewState = argumentHolder.instance;
                // The two holder values come last here, unlike kind 0, matching
                // TariffSummaryPresenter5's parameter order.
                return new TariffSummaryPresenter5((TariffSummaryPresenterBase) summaryPresenterBase, (TariffSummaryLocator) summaryLocator, (TariffsLocator) tariffsLocator, (TariffsContractDataStrings) contractDataStrings, (VolumePriceItemFactory) volumePriceItemFactory, (TariffAlertDialogFactory) alertDialogFactory, (TariffRowFactory) rowFactory, (TariffSummaryOptions) summaryOptions, (TimeZoneProvider2) timeZoneProvider, (TariffFormatter) formatter, (TariffSummaryNavigator) summaryNavigator, (TariffRepository) repository, (OfferFetcher) offerFetcher, (ConnectionManager) connectionManager, (TariffsSummaryView) summaryView, (TariffSummaryScreen.ViewState) viewState);
            }
        }
    }
}
