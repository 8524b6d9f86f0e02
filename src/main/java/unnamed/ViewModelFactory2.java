/*
 * Each get call creates a new presenter from the seven stored slots. Slots read through a provider
 * are cast to a concrete provider type and asked for a value, while InstanceFactory slots hand
 * over a fixed object through their instance field. Case 0 builds AnalysisFeaturePresenter, 1
 * builds NoiseReductionPresenter, 2 builds TariffTimeBasedPricePresenter, and any other index
 * builds SensorDetailsPresenter. The holder slot supplies the presenter's view in every case.
 * Because slots are typed only as Factory, a slot of the wrong kind surfaces as ClassCastException
 * when get runs, not when the factory is constructed.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.noisereduction.NoiseReductionScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen;
import com.zenbetor.vicare.service.resource.level.list.NoiseReductionLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * One class builds four different presenters, selected by caseIndex. The Factory fields change
 * meaning per case because each case casts them to different types.
 */
public final class ViewModelFactory2 implements Factory {
    /**
     * Only 0, 1 and 2 have their own cases; every other value, negatives included, builds
     * SensorDetailsPresenter.
     */
    public final int caseIndex;
    /**
     * holder is always read through its instance field, never through get, and must hold the view
     * type of the chosen case.
     */
    public final InstanceFactory holder;
    public final Factory installationProvider;
    public final Factory connectionProvider;
    public final Factory settingsProvider;
    public final Factory resourcesProvider;
    public final Factory storageProvider;
    public final Factory preferencesProvider;

    /**
     * Parameter order here is holder first and caseIndex last, and nothing checks that the slots
     * fit the case.
     */
    public ViewModelFactory2(
            InstanceFactory holder,
            Factory installationProvider,
            Factory connectionProvider,
            Factory settingsProvider,
            Factory resourcesProvider,
            Factory storageProvider,
            Factory preferencesProvider,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.installationProvider = installationProvider;
        this.connectionProvider = connectionProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Fixes caseIndex at 0, and its parameter types are exactly the provider types that case 0
     * casts to, so those provider casts cannot fail for objects built this way. Note the order:
     * installation and connection come before holder, unlike in the other constructor.
     */
    public ViewModelFactory2(
            ConnectionManagerProvider installationProvider,
            ServiceFactory15 connectionProvider,
            InstanceFactory holder,
            ComponentProvider3 settingsProvider,
            ServiceFactory14 resourcesProvider,
            ManagerSupplier3 storageProvider,
            ProviderFactory42 preferencesProvider
    ) {
        this.caseIndex = 0;
        this.installationProvider = installationProvider;
        this.connectionProvider = connectionProvider;
        this.holder = holder;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.storageProvider = storageProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Every field is read into a local up front, and each case then reads only the slots it
        // needs.
        int caseIndex = this.caseIndex;
        Factory preferences = this.preferencesProvider;
        Factory storage = this.storageProvider;
        Factory resources = this.resourcesProvider;
        Factory settings = this.settingsProvider;
        Factory connection = this.connectionProvider;
        Factory installation = this.installationProvider;
        InstanceFactory holder = this.holder;
        switch (caseIndex) {
            case 0:
                InstallationModelManager installationModelManager = (InstallationModelManager) ((ConnectionManagerProvider) installation).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceFactory15) connection).get();
                // The view is taken straight from the holder, so the InstanceFactory must already
                // hold an AlertListView.
                AlertListView fragmentView = (AlertListView) holder.instance;

                FeatureFlagStore featureFlagStore = (FeatureFlagStore) ((ComponentProvider3) settings).get();
                InstallationRepository installationRepository = (InstallationRepository) ((ServiceFactory14) resources).get();
                NavigationManager navigationManager = (NavigationManager) ((ManagerSupplier3) storage).get();
                // All six provider slots are called through get in case 0; none of them is an
                // InstanceFactory here.
                LimitationTextMapper limitationTextMapper = (LimitationTextMapper) ((ProviderFactory42) preferences).get();
                return new AnalysisFeaturePresenter(
                        installationModelManager,
                        connectionManager,
                        fragmentView,
                        featureFlagStore,
                        installationRepository,
                        navigationManager,
                        limitationTextMapper
                );
            case 1:
                ScheduleEditorView noiseReductionView = (ScheduleEditorView) holder.instance;
                // Case 1 expects different provider types in the same slots than case 0; for
                // example, installation must be an InstallationModelProvider rather than a
                // ConnectionManagerProvider.
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((InstallationModelProvider) installation).get();
                ConnectionManager connectionManager2 = (ConnectionManager) ((ServiceProvider12) connection).get();
                NavigationManager navigationManager2 = (NavigationManager) ((ServiceProvider15) settings).get();
                // In case 1 the resources slot must be an InstanceFactory that carries the view
                // state.
                NoiseReductionScreen.ViewState noiseReductionScreen$ViewState = (NoiseReductionScreen.ViewState) ((InstanceFactory) resources).instance;

                ResourceStrings2 constraintVariable = (ResourceStrings2) ((SystemServiceProvider) storage).get();
                // The level list locator is created here, so each NoiseReductionPresenter gets its
                // own instead of one from a provider.
                NoiseReductionLevelListLocator noiseReductionLevelListLocator = new NoiseReductionLevelListLocator();

                // preferences here is a ContextProvider3 that yields the FeatureFlagManager.
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) ((ContextProvider3) preferences).get();
                return new NoiseReductionPresenter(
                        noiseReductionView,
                        installationModelManager2,
                        connectionManager2,
                        navigationManager2,
                        noiseReductionScreen$ViewState,
                        constraintVariable,
                        noiseReductionLevelListLocator,
                        featureFlagManager
                );
            case 2:
                TimeBasedSummaryView timeBasedSummaryView = (TimeBasedSummaryView) holder.instance;
                TariffRepository tariffRepository = (TariffRepository) ((ServiceSupplier4) installation).get();
                MultiSourceProvider multiSourceProvider = (MultiSourceProvider) connection;

                // The connection slot is not asked for a value; it is cast to MultiSourceProvider,
                // and its source's offerFetcher supplies the OfferFetcher.
                OfferFetcher offerFetcher = multiSourceProvider.source.offerFetcher();
                ConnectionManager connectionManager3 = (ConnectionManager) ((ModelProvider2) settings).get();
                // resources is called through the Factory interface without a cast, so any Factory
                // that yields a TariffScheduleView fits this slot.
                TariffScheduleView tariffScheduleView = (TariffScheduleView) resources.get();
                // In case 2 the storage and preferences slots must be InstanceFactory instances that carry
                // the mode and a String.
                TariffTimeBasedSummaryScreen.Mode tariffTimeBasedSummaryScreen$Mode = (TariffTimeBasedSummaryScreen.Mode) ((InstanceFactory) storage).instance;
                String str = (String) ((InstanceFactory) preferences).instance;
                return new TariffTimeBasedPricePresenter(
                        timeBasedSummaryView,
                        tariffRepository,
                        offerFetcher,
                        connectionManager3,
                        tariffScheduleView,
                        tariffTimeBasedSummaryScreen$Mode,
                        str
                );
            default:
                // The default branch needs a MessageView5 in the holder.
                MessageView5 messageView5 = (MessageView5) holder.instance;
                InstallationModelManager installationModelManager3 = (InstallationModelManager) ((InstallationModelProvider) installation).get();
                ConnectionManager connectionManager4 = (ConnectionManager) ((ServiceProvider12) connection).get();
                // In the default branch the settings slot must be an InstanceFactory that carries a
                // String.
                String str2 = (String) ((InstanceFactory) settings).instance;
                NavigationManager navigationManager3 = (NavigationManager) ((ServiceProvider15) resources).get();
                // storage and preferences here are a ServiceDependencyProvider and a
                // ServiceProvider23, which yield the ResourcesHolder4 and the ListenerStore.
                ResourcesHolder4 resourcesHolder4 = (ResourcesHolder4) ((ServiceDependencyProvider) storage).get();
                ListenerStore listenerStore = (ListenerStore) ((ServiceProvider23) preferences).get();
                return new SensorDetailsPresenter(
                        messageView5,
                        installationModelManager3,
                        connectionManager4,
                        str2,
                        navigationManager3,
                        resourcesHolder4,
                        listenerStore
                );
        }
    }
}
