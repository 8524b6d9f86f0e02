/*
 * Hand-written dependency component for device commissioning. The constructor wires scoped
 * factories from the module, the args and the LegacyScreenContract. Most accessors forward to that
 * contract and pass the result through Preconditions5.checkNotNull; getViewModel and getDeviceName
 * read from scoped factories instead. The nested classes are Factory adapters that fetch one
 * dependency from the contract on each get() and hold no value. bindActivity copies those
 * dependencies into a DeviceCommissioningActivity's fields. The constructor builds each supplier
 * before the scoped factories that receive it, since a field read before assignment would still be
 * null.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import dagger.internal.Factory;

public final class DeviceCommissioningInjector implements DeviceCommissioningPresenter {
    /**
     * Every unscoped accessor and nested provider reads this contract on each call, so nothing
     * here keeps its own copy of those dependencies.
     */
    public final LegacyScreenContract appComponent;
    public final Factory<String> deviceNameProvider;
    public final NavigatorProvider navigatorSupplier;
    public final ArgsProvider argsSupplier;
    /**
     * Backs both getViewModel and bindActivity, so both receive what this one scoped factory
     * returns.
     */
    public final Factory<CommissioningView2> commissioningViewProvider;
    public final Factory<Toggleable> toggleableProvider;
    public final TxProvider txSupplier;
    public final ConnectionManagerProvider connectionManagerSupplier;
    public final Factory<CommissioningScreenState> uiModelProvider;
    public final Factory<GatewaySettingsStore> gatewaySettingsProvider;

    public DeviceCommissioningInjector(TaggedHolder deviceCommissioningModule, DeviceCommissioningArgs deviceCommissioningArgs, LegacyScreenContract limitedSwipeLayout) {
        this.appComponent = limitedSwipeLayout;
        // Created first because CommissioningViewProvider takes it, along with the uiModel,
        // navigator and args-based factories built next.
        this.connectionManagerSupplier = new ConnectionManagerProvider(limitedSwipeLayout);
        // The integer arguments here and below (3, 1, 4) are passed through unchanged to the
        // provider constructors.
        this.uiModelProvider = ScopedProvider2.ensureScoped(new ServiceProvider(deviceCommissioningArgs, 3));
        this.navigatorSupplier = new NavigatorProvider(limitedSwipeLayout);
        this.argsSupplier = new ArgsProvider(limitedSwipeLayout);
        // The toggleable, gateway-settings and full-settings factories all share the single
        // argsSupplier, so each reads args from the same contract.
        this.toggleableProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(this.argsSupplier, 1));
        this.gatewaySettingsProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.argsSupplier, 4));
        this.txSupplier = new TxProvider(limitedSwipeLayout);
        // fullSettingsProvider is declared after the constructor but is a final field assigned
        // here. It must be assigned before the commissioningViewProvider line, which passes it on.
        this.fullSettingsProvider = ScopedProvider2.ensureScoped(new GatewaySettingsProvider(this.argsSupplier, 1));
        // Kept as locals because only CommissioningViewProvider uses them; no field refers to them
        // later.
        FirmwareUpdateApiProvider firmwareUpdateApiProvider = new FirmwareUpdateApiProvider(limitedSwipeLayout);
        ResourcesProvider resourcesProvider = new ResourcesProvider(limitedSwipeLayout);
        // Receives ten arguments. Each this-field among them must already be assigned above, or
        // the factory would get null.
        this.commissioningViewProvider = ScopedProvider2.ensureScoped(new CommissioningViewProvider(deviceCommissioningArgs, this.connectionManagerSupplier, this.uiModelProvider, this.navigatorSupplier, this.toggleableProvider, this.gatewaySettingsProvider, this.txSupplier, this.fullSettingsProvider, firmwareUpdateApiProvider, resourcesProvider));
        ContextProvider contextProvider = new ContextProvider(limitedSwipeLayout);
        // deviceCommissioningModule is used only here, together with a ContextProvider that has no
        // other consumer.
        this.deviceNameProvider = ScopedProvider2.ensureScoped(new DeviceNameProvider(deviceCommissioningModule, contextProvider, 4));
    }

    public final Factory<TxFullSettings> fullSettingsProvider;

    /**
     * Template for the nested adapters that follow. Each get() calls the contract again and passes
     * the result through Preconditions5.checkNotNull before returning it. The declared return type
     * is Object, so consumers cast the result.
     */
    public static final class NavigatorProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public NavigatorProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            Navigator navigator = this.appComponent.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Supplies the contract's AssistantArgs. The toggleable, gateway-settings and full-settings
     * factories share one instance of this adapter.
     */
    public static final class ArgsProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public ArgsProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            AssistantArgs args = this.appComponent.getArgs();
            Preconditions5.checkNotNull(args);
            return args;
        }
    }

    /**
     * Despite its name, this adapter returns the contract's InstallationRepository, the same
     * object getInstallationRepository returns.
     */
    public static final class TxProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public TxProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            InstallationRepository settings = this.appComponent.getInstallationRepository();
            Preconditions5.checkNotNull(settings);
            return settings;
        }
    }

    /**
     * Fetched per call; only CommissioningViewProvider receives this adapter.
     */
    public static final class FirmwareUpdateApiProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public FirmwareUpdateApiProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            FirmwareUpdateApi firmwareUpdateApi = this.appComponent.getFirmwareUpdateApi();
            Preconditions5.checkNotNull(firmwareUpdateApi);
            return firmwareUpdateApi;
        }
    }

    /**
     * Supplies the same contract Resources that getResources returns.
     */
    public static final class ResourcesProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public ResourcesProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            Resources resources = this.appComponent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Shares its source with getConnectionManager; both ask the contract each time.
     */
    public static final class ConnectionManagerProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public ConnectionManagerProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.appComponent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Used only as input to the device name factory.
     */
    public static final class ContextProvider implements Factory {

        public final LegacyScreenContract appComponent;

        public ContextProvider(LegacyScreenContract limitedSwipeLayout) {
            this.appComponent = limitedSwipeLayout;
        }

        @Override
        public final Object get() {
            Context context = this.appComponent.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }

    /**
     * This and the other contract-backed accessors below forward to appComponent on each call and
     * keep no result. getViewModel and getDeviceName read scoped factories instead.
     */
    @Override
    public final BackCallback getBackCallback() {
        BackCallback backCallback = this.appComponent.getBackCallback();
        Preconditions5.checkNotNull(backCallback);
        return backCallback;
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager featureFlagManager = this.appComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    /**
     * Returns the same contract object that TxProvider hands to the commissioning view factory.
     */
    @Override
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository txSettings = this.appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(txSettings);
        return txSettings;
    }

    /**
     * Unlike the neighbouring accessors, this reads the scoped commissioningViewProvider, not the
     * contract.
     */
    @Override
    public final CommissioningView2 getViewModel() {
        return this.commissioningViewProvider.get();
    }

    @Override
    public final Resources getResources() {
        Resources resources = this.appComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override
    public final NavigationManager getNavigationManager() {
        NavigationManager navigationManager = this.appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        return navigationManager;
    }

    @Override
    public final String getDeviceName() {
        // Reads the scoped factory built from the module and a ContextProvider, not the contract.
        return this.deviceNameProvider.get();
    }

    /**
     * The accessor name and its FileLogUtils return type differ; the method forwards the
     * contract's getSmartNoteProvider unchanged.
     */
    @Override
    public final FileLogUtils getSmartNoteProvider() {
        FileLogUtils smartNoteProvider = this.appComponent.getSmartNoteProvider();
        Preconditions5.checkNotNull(smartNoteProvider);
        return smartNoteProvider;
    }

    @Override
    public final EnvironmentHolder getEnvironmentHolder() {
        EnvironmentHolder environmentHolder = this.appComponent.getEnvironmentHolder();
        Preconditions5.checkNotNull(environmentHolder);
        return environmentHolder;
    }

    @Override
    public final DownloadClient getDownloadClient() {
        DownloadClient downloadClient = this.appComponent.getDownloadClient();
        Preconditions5.checkNotNull(downloadClient);
        return downloadClient;
    }

    @Override
    public final AuthManager getAuthManager() {
        AuthManager authManager = this.appComponent.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        return authManager;
    }

    @Override
    public final UserRepository2 getUserRepository() {
        UserRepository2 userRepository = this.appComponent.getUserRepository();
        Preconditions5.checkNotNull(userRepository);
        return userRepository;
    }

    @Override
    public final WifiAccessPointController getWifiAccessPointController() {
        WifiAccessPointController wifiAccessPointController = this.appComponent.getWifiAccessPointController();
        Preconditions5.checkNotNull(wifiAccessPointController);
        return wifiAccessPointController;
    }

    @Override
    public final InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager = this.appComponent.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        return inputMethodManager;
    }

    @Override
    public final SmartNoteStore getSmartNoteStore() {
        SmartNoteStore smartNoteStore = this.appComponent.getSmartNoteStore();
        Preconditions5.checkNotNull(smartNoteStore);
        return smartNoteStore;
    }

    @Override
    public final ScreenViewModel getScreenViewModel() {
        ScreenViewModel screenViewModel = this.appComponent.getScreenViewModel();
        Preconditions5.checkNotNull(screenViewModel);
        return screenViewModel;
    }

    @Override
    public final MeasurementSettingsView getMeasurementSettingsView() {
        MeasurementSettingsView measurementSettingsView = this.appComponent.getMeasurementSettingsView();
        Preconditions5.checkNotNull(measurementSettingsView);
        return measurementSettingsView;
    }

    /**
     * Same source as ConnectionManagerProvider, so the view factory and callers of this method get
     * what the contract returns at call time.
     */
    @Override
    public final ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = this.appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    @Override
    public final AppBuildConfiguration getAppBuildConfiguration() {
        AppBuildConfiguration appBuildConfiguration = this.appComponent.getAppBuildConfiguration();
        Preconditions5.checkNotNull(appBuildConfiguration);
        return appBuildConfiguration;
    }

    @Override
    public final Navigator getNavigator() {
        Navigator navigator = this.appComponent.getNavigator();
        Preconditions5.checkNotNull(navigator);
        return navigator;
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        OnboardingManager onboardingManager = this.appComponent.getOnboardingManager();
        Preconditions5.checkNotNull(onboardingManager);
        return onboardingManager;
    }

    @Override
    public final ResourceStrings2 getResourceStrings() {
        ResourceStrings2 resourceStrings = this.appComponent.getResourceStrings();
        Preconditions5.checkNotNull(resourceStrings);
        return resourceStrings;
    }

    @Override
    public final CalendarProvider getCalendarProvider() {
        CalendarProvider calendarProvider = this.appComponent.getCalendarProvider();
        Preconditions5.checkNotNull(calendarProvider);
        return calendarProvider;
    }

    @Override
    public final Context getContext() {
        Context context = this.appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public final PopupNotificationRepository getPopupNotificationRepository() {
        PopupNotificationRepository popupNotificationRepository = this.appComponent.getPopupNotificationRepository();
        Preconditions5.checkNotNull(popupNotificationRepository);
        return popupNotificationRepository;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.appComponent.getClipboardManager();
        Preconditions5.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    /**
     * Field injection for the activity. Each dependency is read from the contract, passed through
     * Preconditions5.checkNotNull and stored. The activity's fields stay unset until this method
     * runs, so it must be called before they are read.
     */
    @Override
    public final void bindActivity(DeviceCommissioningActivity deviceCommissioningActivity) {
        // appComponent is the screen's LegacyScreenContract (the activity's getComponent()).
        LegacyScreenContract component = this.appComponent;
        SessionGatewayLifecycle sessionGatewayLifecycle = component.getSessionGatewayLifecycle();
        Preconditions5.checkNotNull(sessionGatewayLifecycle);
        deviceCommissioningActivity.sessionGateway = sessionGatewayLifecycle;
        AuthManager authManager = component.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        deviceCommissioningActivity.authManager = authManager;
        Navigator navigator = component.getNavigator();
        Preconditions5.checkNotNull(navigator);
        deviceCommissioningActivity.navigator = navigator;
        NavigationManager navigationManager = component.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        deviceCommissioningActivity.navigationManager = navigationManager;
        FeatureFlagManager featureFlagManager = component.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        ScreenViewModel screenViewModel = component.getScreenViewModel();
        Preconditions5.checkNotNull(screenViewModel);
        deviceCommissioningActivity.screenViewModel = screenViewModel;
        ConnectionManager connectionManager = component.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        deviceCommissioningActivity.connectionManager = connectionManager;
        AppBuildConfiguration appBuildConfiguration = component.getBuildConfiguration();
        Preconditions5.checkNotNull(appBuildConfiguration);
        deviceCommissioningActivity.buildConfiguration = appBuildConfiguration;
        InputMethodManager inputMethodManager = component.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        deviceCommissioningActivity.inputMethodManager = inputMethodManager;
        AnalyticsService analyticsService = component.getAnalyticsService();
        Preconditions5.checkNotNull(analyticsService);
        deviceCommissioningActivity.analyticsService = analyticsService;
        // Assigned last, from the same scoped factory that getViewModel uses, after all
        // contract-backed fields are set.
        deviceCommissioningActivity.commissioningView = this.commissioningViewProvider.get();
    }
}
