/*
 * javax.inject Provider that builds a new InstallationMainPresenter on every get() call from
 * twenty-four injected sources. Twenty are providers queried through get(), and four are
 * InstanceFactory holders whose instance field is read directly. get() fetches each dependency
 * into a local, casting it to the presenter's parameter type. The fetches follow the constructor's
 * parameter order, so the providers are called in that sequence. The cast in get() is the reliable
 * record of what each field yields.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.main.installation.InstallationMainPresenter;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import javax.inject.Provider;

public final class InstallationMainPresenterFactory implements Provider {
    public final IndexedProvider3 installationModelProvider;
    /**
     * Holds the ScreenState passed second.
     */
    public final InstanceFactory screenStateHolder;
    /**
     * Yields the ConnectionManager, the presenter's third argument.
     */
    public final ClockProvider connectionManagerProvider;
    /**
     * Holds the InstallationMainScreen.ViewState passed fourth.
     */
    public final InstanceFactory viewStateHolder;
    /**
     * Yields the InstallationRepository passed fifth.
     */
    public final DependencyFactory screenStateProvider;
    /**
     * Yields the ActionHandler2 passed sixth.
     */
    public final ServiceFactory15 dataManagerProvider;
    /**
     * Yields the NavigationManager passed seventh.
     */
    public final ModelManagerProvider2 eventSourceProvider;
    /**
     * Yields the NewsfeedItem passed eighth.
     */
    public final ProviderFactory27 eventProvider;
    /**
     * Yields the PopupNotificationRepository passed ninth.
     */
    public final ProviderFactory40 navigationProvider;
    /**
     * Yields the Android Resources passed tenth.
     */
    public final ServiceFactory6 resourcesProvider;
    /**
     * Yields the SegmentedField2 passed eleventh.
     */
    public final ConnectionServiceFactory preferencesProvider;
    /**
     * Yields the ScreenContext2 passed twelfth.
     */
    public final HeatingCurveSupplier settingsProvider;
    public final DependencyProvider9 monetizationManagerProvider;
    /**
     * Yields the FeatureFlagStore passed fourteenth.
     */
    public final DependencyProvider6 statusProvider;
    public final ServiceProvider17 onboardingManagerProvider;
    /**
     * Yields the ScreenViewModel passed sixteenth.
     */
    public final ManagerSupplier3 analyticsProvider;
    /**
     * Holds the PermissionHelper passed seventeenth.
     */
    public final InstanceFactory cdaHolder;
    /**
     * Yields the ResettableState passed eighteenth.
     */
    public final ComponentProvider4 featureProvider;
    public final InstanceFactory navigationItemHolder;
    /**
     * Yields the AnalyticsService passed twentieth.
     */
    public final ConnectionManagerProvider trackerProvider;
    /**
     * Yields the BackendStatusManager passed twenty-first.
     */
    public final DependencyProvider14 statusSourceProvider;
    /**
     * Yields the UriHandler passed twenty-second.
     */
    public final DependencyProvider11 serviceProvider;
    /**
     * Yields the DeeplinkCallback passed twenty-third.
     */
    public final MultiServiceProvider dataSourceProvider;
    public final ServiceFactory waterSoftenerLocatorProvider;

    /**
     * Parameters map to fields strictly by position. The four InstanceFactory parameters share one
     * type, so swapping any two of them at a call site would compile but hand the presenter the
     * wrong objects.
     */
    public InstallationMainPresenterFactory(IndexedProvider3 indexedProvider3, InstanceFactory instanceFactory, ClockProvider clockProvider, InstanceFactory instanceFactory2, DependencyFactory dependencyFactory, ServiceFactory15 serviceFactory15, ModelManagerProvider2 modelManagerProvider2, ProviderFactory27 providerFactory27, ProviderFactory40 providerFactory40, ServiceFactory6 serviceFactory6, ConnectionServiceFactory connectionServiceFactory, HeatingCurveSupplier heatingCurveSupplier, DependencyProvider9 dependencyProvider9, DependencyProvider6 dependencyProvider6, ServiceProvider17 serviceProvider17, ManagerSupplier3 managerSupplier3, InstanceFactory instanceFactory3, ComponentProvider4 componentProvider4, InstanceFactory instanceFactory4, ConnectionManagerProvider connectionManagerProvider, DependencyProvider14 dependencyProvider14, DependencyProvider11 dependencyProvider11, MultiServiceProvider multiServiceProvider, ServiceFactory serviceFactory) {
        this.installationModelProvider = indexedProvider3;
        this.screenStateHolder = instanceFactory;
        this.connectionManagerProvider = clockProvider;
        this.viewStateHolder = instanceFactory2;
        this.screenStateProvider = dependencyFactory;
        this.dataManagerProvider = serviceFactory15;
        this.eventSourceProvider = modelManagerProvider2;
        this.eventProvider = providerFactory27;
        this.navigationProvider = providerFactory40;
        this.resourcesProvider = serviceFactory6;
        this.preferencesProvider = connectionServiceFactory;
        this.settingsProvider = heatingCurveSupplier;
        this.monetizationManagerProvider = dependencyProvider9;
        this.statusProvider = dependencyProvider6;
        this.onboardingManagerProvider = serviceProvider17;
        this.analyticsProvider = managerSupplier3;
        this.cdaHolder = instanceFactory3;
        this.featureProvider = componentProvider4;
        this.navigationItemHolder = instanceFactory4;
        this.trackerProvider = connectionManagerProvider;
        this.statusSourceProvider = dependencyProvider14;
        this.serviceProvider = dependencyProvider11;
        this.dataSourceProvider = multiServiceProvider;
        this.waterSoftenerLocatorProvider = serviceFactory;
    }

    @Override
    public final Object get() {
        // Each call makes a new presenter. A provider that returns an unexpected type fails at its
        // cast with ClassCastException before the presenter is built.
        InstallationModelManager installationModelManager = (InstallationModelManager) this.installationModelProvider.get();
        // The four holder values are read without calling get(), so each is whatever object its
        // InstanceFactory already holds.
        ScreenState screenState = (ScreenState) this.screenStateHolder.instance;
        ConnectionManager connectionManager = (ConnectionManager) this.connectionManagerProvider.get();
        InstallationMainScreen.ViewState installationMainScreen$ViewState = (InstallationMainScreen.ViewState) this.viewStateHolder.instance;
        InstallationRepository installationRepository = (InstallationRepository) this.screenStateProvider.get();
        ActionHandler2 actionHandler2 = (ActionHandler2) this.dataManagerProvider.get();
        NavigationManager navigationManager = (NavigationManager) this.eventSourceProvider.get();
        NewsfeedItem newsfeedItem = (NewsfeedItem) this.eventProvider.get();
        PopupNotificationRepository popupNotificationRepository = (PopupNotificationRepository) this.navigationProvider.get();
        Resources resources = (Resources) this.resourcesProvider.get();
        SegmentedField2 segmentedField2 = (SegmentedField2) this.preferencesProvider.get();
        ScreenContext2 screenContext2 = (ScreenContext2) this.settingsProvider.get();
        MonetizationManager monetizationManager = (MonetizationManager) this.monetizationManagerProvider.get();
        FeatureFlagStore featureFlagStore = (FeatureFlagStore) this.statusProvider.get();
        OnboardingManager onboardingManager = (OnboardingManager) this.onboardingManagerProvider.get();
        ScreenViewModel screenViewModel = (ScreenViewModel) this.analyticsProvider.get();
        PermissionHelper permissionHelper = (PermissionHelper) this.cdaHolder.instance;
        ResettableState resettableState = (ResettableState) this.featureProvider.get();
        InstallationMainScreen.NavigationItem installationMainScreen$NavigationItem = (InstallationMainScreen.NavigationItem) this.navigationItemHolder.instance;
        AnalyticsService analyticsService = (AnalyticsService) this.trackerProvider.get();
        BackendStatusManager backendStatusManager = (BackendStatusManager) this.statusSourceProvider.get();
        UriHandler uriHandler = (UriHandler) this.serviceProvider.get();
        DeeplinkCallback deeplinkCallback = (DeeplinkCallback) this.dataSourceProvider.get();
        WaterSoftenerLocator waterSoftenerLocator = (WaterSoftenerLocator) this.waterSoftenerLocatorProvider.get();
        // The locals are passed in the order they were fetched, which is the presenter
        // constructor's parameter order.
        return new InstallationMainPresenter(installationModelManager, screenState, connectionManager, installationMainScreen$ViewState, installationRepository, actionHandler2, navigationManager, newsfeedItem, popupNotificationRepository, resources, segmentedField2, screenContext2, monetizationManager, featureFlagStore, onboardingManager, screenViewModel, permissionHelper, resettableState, installationMainScreen$NavigationItem, analyticsService, backendStatusManager, uriHandler, deeplinkCallback, waterSoftenerLocator);
    }
}
