/*
 * Dagger-style component for the network commissioning screen that builds its object graph on a
 * parent LegacyScreenContract. Nested provider classes each read one dependency from the parent on
 * every get() and pass it through Preconditions5.checkNotNull. The constructor wires them into
 * factories, most wrapped by ScopedProvider2.ensureScoped. From these come the presenter, Wi-Fi
 * view model, Wi-Fi service, DoIP network manager, gateway Wi-Fi setup and id string.
 * attachActivity fills an activity's fields from the parent and the presenter provider. The other
 * getters either forward to the parent or return values from those providers.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class NetworkCommissioningComponent2 implements NetworkCommissioningContract {
    public final ConnectionManagerProvider connectionManagerProvider;
    public final ConnectivityManagerProvider connectivityManagerProvider;
    public final ContextProvider contextProvider;
    /**
     * Fields typed as Factory hold the wrappers built in the constructor. Fields typed as a nested
     * provider class hold the plain providers that read from the parent.
     */
    public final Factory<InstallationPrefs> installationPrefsProvider;
    public final Factory<GatewaySettingsStore> gatewaySettingsStoreProvider;
    public final FeatureFlagManagerProvider featureFlagManagerProvider;
    public final Factory<Handler> handlerProvider;
    public final Factory<DoIpNetworkManagerImpl> doIpNetworkManagerProvider;
    public final InstallationModelManagerProvider installationModelManagerProvider;
    public final UserRepositoryProvider userRepositoryProvider;
    public final Factory<GatewayWifiSetup> gatewayWifiSetupProvider;
    /**
     * Source of every dependency this component does not build itself; all nested providers and
     * the plain getters read from it.
     */
    public final LegacyScreenContract parentComponent;
    public final WifiAccessPointControllerProvider wifiAccessPointControllerProvider;
    public final Factory<PresenterView> presenterViewProvider;
    public final Factory<String> stringProvider;
    public final Factory<WifiViewModel> viewModelProvider;
    public final ResourcesProvider resourcesProvider;
    public final Factory<NetworkCommissioningPresenter> networkCommissioningPresenterProvider;
    public final AssistantArgsProvider assistantArgsProvider;
    public final InstallationRepositoryProvider installationRepositoryProvider;
    public final Factory<WifiNetworkManager> wifiServiceProvider;
    public final WifiManagerProvider wifiManagerProvider;

    /**
     * Feeds the WifiManager to WifiSwitchingProvider, the Wi-Fi service factory and the Wi-Fi view
     * model factory. It asks the parent on every get() instead of holding the value.
     */
    public static final class WifiManagerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public WifiManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            WifiManager wifiManager = this.parentComponent.getWifiManager();
            Preconditions5.checkNotNull(wifiManager);
            return wifiManager;
        }
    }

    /**
     * Supplies the ConnectivityManager to both the Wi-Fi service factory and the Wi-Fi view model
     * factory.
     */
    public static final class ConnectivityManagerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public ConnectivityManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            ConnectivityManager connectivityManager = this.parentComponent.getConnectivityManager();
            Preconditions5.checkNotNull(connectivityManager);
            return connectivityManager;
        }
    }

    /**
     * Supplies Resources to the presenter factory.
     */
    public static final class ResourcesProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public ResourcesProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            Resources resources = this.parentComponent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Supplies the InstallationModelManager to the presenter factory; it is the first provider the
     * constructor creates.
     */
    public static final class InstallationModelManagerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public InstallationModelManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = this.parentComponent.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }
    }

    /**
     * Supplies the ConnectionManager to the presenter factory. attachActivity reads the same
     * manager from the parent directly instead.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public ConnectionManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * The constructor keeps this provider in both a local and a field, because the gateway
     * settings store provider and the installation prefs provider are both built on it.
     */
    public static final class AssistantArgsProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public AssistantArgsProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            AssistantArgs assistantArgs = this.parentComponent.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }

    /**
     * Used only inside the constructor, where it is paired with the Wi-Fi view model provider to
     * build the DoIP network manager provider; no field keeps it.
     */
    public static final class DoIpCommunicationProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public DoIpCommunicationProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            DoIpCommunication doIpCommunication = this.parentComponent.getDoIpCommunication();
            Preconditions5.checkNotNull(doIpCommunication);
            return doIpCommunication;
        }
    }

    /**
     * Supplies the InstallationRepository to the presenter factory. getInstallationRepository goes
     * to the parent without using it.
     */
    public static final class InstallationRepositoryProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public InstallationRepositoryProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            InstallationRepository installationRepository = this.parentComponent.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
        }
    }

    /**
     * Supplies the user repository to the presenter factory.
     */
    public static final class UserRepositoryProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public UserRepositoryProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            UserRepository2 userRepository = this.parentComponent.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Held only as a local in the constructor and passed as the last argument to the presenter
     * factory.
     */
    public static final class BuildConfigurationProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public BuildConfigurationProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            AppBuildConfiguration appBuildConfiguration = this.parentComponent.getBuildConfiguration();
            Preconditions5.checkNotNull(appBuildConfiguration);
            return appBuildConfiguration;
        }
    }

    /**
     * Held only as a local, where it feeds the factory behind gatewayWifiSetupProvider together
     * with the Wi-Fi view model provider.
     */
    public static final class GroupModelFactoryProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public GroupModelFactoryProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            GroupModelFactory groupModelFactory = this.parentComponent.getGroupModelFactory();
            Preconditions5.checkNotNull(groupModelFactory);
            return groupModelFactory;
        }
    }

    /**
     * Supplies the access point controller to the Wi-Fi view model factory.
     */
    public static final class WifiAccessPointControllerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public WifiAccessPointControllerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            WifiAccessPointController wifiAccessPointController = this.parentComponent.getWifiAccessPointController();
            Preconditions5.checkNotNull(wifiAccessPointController);
            return wifiAccessPointController;
        }
    }

    /**
     * Supplies the FeatureFlagManager to the presenter factory.
     */
    public static final class FeatureFlagManagerProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public FeatureFlagManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            FeatureFlagManager featureFlagManager = this.parentComponent.getFeatureFlagManager();
            Preconditions5.checkNotNull(featureFlagManager);
            return featureFlagManager;
        }
    }

    /**
     * Shared by WifiSwitchingProvider and by the factory behind the id string provider, so it is
     * created before either of them.
     */
    public static final class ContextProvider implements Factory {
        public final LegacyScreenContract parentComponent;

        public ContextProvider(LegacyScreenContract legacyScreenContract) {
            this.parentComponent = legacyScreenContract;
        }

        @Override
        public final Object get() {
            Context context = this.parentComponent.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }

    /**
     * Injects the activity field by field. Each value is fetched from the parent component and
     * passed through Preconditions5.checkNotNull before it is assigned. The presenter comes from
     * the same networkCommissioningPresenterProvider that getPresenter uses, so the activity and
     * callers of getPresenter get what that wrapped provider yields.
     */
    @Override
    public final void attachActivity(NetworkCommissioningActivity networkCommissioningActivity) {
        BaseScreenContract component = this.parentComponent;
        SessionGatewayLifecycle sessionGatewayLifecycle = component.getSessionGatewayLifecycle();
        Preconditions5.checkNotNull(sessionGatewayLifecycle);
        networkCommissioningActivity.sessionGatewayLifecycle = sessionGatewayLifecycle;
        AuthManager authManager = component.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        networkCommissioningActivity.authManager = authManager;
        Navigator geofencingNavigation = component.getGeofencingNavigator();
        Preconditions5.checkNotNull(geofencingNavigation);
        networkCommissioningActivity.geofencingNavigation = geofencingNavigation;
        NavigationManager navigator = component.getNavigator();
        Preconditions5.checkNotNull(navigator);
        networkCommissioningActivity.navigator = navigator;
        Preconditions5.checkNotNull(component.getFeatureFlagManager());
        ScreenViewModel screenViewModel = component.getScreenViewModel();
        Preconditions5.checkNotNull(screenViewModel);
        networkCommissioningActivity.screenViewModel = screenViewModel;
        ConnectionManager connectionManager = component.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        networkCommissioningActivity.connectionManager = connectionManager;
        AppBuildConfiguration buildConfiguration = component.getBuildConfiguration();
        Preconditions5.checkNotNull(buildConfiguration);
        networkCommissioningActivity.buildConfiguration = buildConfiguration;
        InputMethodManager inputMethodManager = component.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        networkCommissioningActivity.inputMethodManager = inputMethodManager;
        AnalyticsService analyticsService = component.getAnalyticsService();
        Preconditions5.checkNotNull(analyticsService);
        networkCommissioningActivity.analyticsService = analyticsService;
        // Assigned last, after all the parent-supplied fields are set on the activity.
        networkCommissioningActivity.presenter = this.networkCommissioningPresenterProvider.get();
    }

    /**
     * This getter calls the parent on each call and holds nothing itself. So do the other
     * parent-forwarding getters below: clipboard, installation repository, navigator, context,
     * resources, back callback, user repository, feature flags and geofencing settings navigator.
     */
    @Override
    public final SupportRequestRepository getSupportRequestRepository() {
        SupportRequestRepository supportRequestRepository = this.parentComponent.getSupportRequestRepository();
        Preconditions5.checkNotNull(supportRequestRepository);
        return supportRequestRepository;
    }

    /**
     * Returns the output of the same provider whose value attachActivity injects into the
     * activity.
     */
    @Override
    public final NetworkCommissioningPresenter getPresenter() {
        return this.networkCommissioningPresenterProvider.get();
    }

    /**
     * The DoIP network manager comes from a provider built on the Wi-Fi view model provider, so it
     * depends on the view model's part of the graph.
     */
    @Override
    public final DoIpNetworkManager getDoIpNetworkManager() {
        return this.doIpNetworkManagerProvider.get();
    }

    /**
     * Built from the group model factory provider together with the Wi-Fi view model provider.
     */
    @Override
    public final GatewayWifiSetup getGatewayWifiSetup() {
        return this.gatewayWifiSetupProvider.get();
    }

    @Override
    public final GeofencingPhoneSettingsNavigator getGeofencingPhoneSettingsNavigator() {
        GeofencingPhoneSettingsNavigator geofencingPhoneSettingsNavigator = this.parentComponent.getGeofencingPhoneSettingsNavigator();
        Preconditions5.checkNotNull(geofencingPhoneSettingsNavigator);
        return geofencingPhoneSettingsNavigator;
    }

    @Override
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.parentComponent.getClipboardManager();
        Preconditions5.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    @Override
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository installationRepository = this.parentComponent.getInstallationRepository();
        Preconditions5.checkNotNull(installationRepository);
        return installationRepository;
    }

    @Override
    public final NavigationManager getNavigator() {
        NavigationManager navigationManager = this.parentComponent.getNavigator();
        Preconditions5.checkNotNull(navigationManager);
        return navigationManager;
    }

    /**
     * The Wi-Fi view model provider is also an input to the DoIP network manager and gateway Wi-Fi
     * setup providers.
     */
    @Override
    public final WifiViewModel getViewModel() {
        return this.viewModelProvider.get();
    }

    /**
     * The id string comes from the commissioning id module combined with the context provider,
     * through a wrapped factory.
     */
    @Override
    public final String getId() {
        return this.stringProvider.get();
    }

    @Override
    public final Context getContext() {
        Context context = this.parentComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public final Resources getResources() {
        Resources resources = this.parentComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override
    public final BackCallback getBackCallback() {
        BackCallback backCallback = this.parentComponent.getBackCallback();
        Preconditions5.checkNotNull(backCallback);
        return backCallback;
    }

    @Override
    public final UserRepository2 getUserRepository() {
        UserRepository2 userRepository = this.parentComponent.getUserRepository();
        Preconditions5.checkNotNull(userRepository);
        return userRepository;
    }

    @Override
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager featureFlagManager = this.parentComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    /**
     * Builds providers in dependency order. Each factory receives providers created on earlier
     * lines, so any new binding must come after everything it consumes.
     */
    public NetworkCommissioningComponent2(CommissioningIdModule commissioningIdModule, NetworkCommissioningModule commissioningModule, WifiViewModelModule wifiViewModelModule, LegacyScreenContract legacyScreenContract) {
        this.parentComponent = legacyScreenContract;
        this.installationModelManagerProvider = new InstallationModelManagerProvider(legacyScreenContract);
        // The presenter view provider is built from the commissioning module and becomes one input
        // of the presenter factory.
        this.presenterViewProvider = ScopedProvider2.ensureScoped(new ModuleSwitchingProvider(commissioningModule, 7));
        this.userRepositoryProvider = new UserRepositoryProvider(legacyScreenContract);
        this.installationRepositoryProvider = new InstallationRepositoryProvider(legacyScreenContract);
        this.featureFlagManagerProvider = new FeatureFlagManagerProvider(legacyScreenContract);
        this.connectionManagerProvider = new ConnectionManagerProvider(legacyScreenContract);
        this.resourcesProvider = new ResourcesProvider(legacyScreenContract);
        AssistantArgsProvider assistantArgsProvider = new AssistantArgsProvider(legacyScreenContract);
        this.assistantArgsProvider = assistantArgsProvider;
        // Both settings-related providers take the assistant args provider, which is why that
        // provider is created just before them.
        this.gatewaySettingsStoreProvider = ScopedProvider2.ensureScoped(new ArgsSwitchingProvider(assistantArgsProvider, 1));
        this.installationPrefsProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(assistantArgsProvider, 1));
        BuildConfigurationProvider buildConfigurationProvider = new BuildConfigurationProvider(legacyScreenContract);
        // The presenter factory receives eleven inputs: the commissioning module, nine providers
        // held in fields and the local build configuration provider.
        this.networkCommissioningPresenterProvider = ScopedProvider2.ensureScoped(new NetworkCommissioningPresenterFactory(commissioningModule, this.installationModelManagerProvider, this.presenterViewProvider, this.userRepositoryProvider, this.installationRepositoryProvider, this.featureFlagManagerProvider, this.connectionManagerProvider, this.resourcesProvider, this.gatewaySettingsStoreProvider, this.installationPrefsProvider, buildConfigurationProvider));
        // The handler provider comes from the Wi-Fi view model module and feeds only the view
        // model factory.
        this.handlerProvider = ScopedProvider2.ensureScoped(new WifiModuleSwitchingProvider(wifiViewModelModule, 0));
        this.connectivityManagerProvider = new ConnectivityManagerProvider(legacyScreenContract);
        this.wifiManagerProvider = new WifiManagerProvider(legacyScreenContract);
        WifiAccessPointControllerProvider wifiAccessPointControllerProvider = new WifiAccessPointControllerProvider(legacyScreenContract);
        this.wifiAccessPointControllerProvider = wifiAccessPointControllerProvider;
        this.contextProvider = new ContextProvider(legacyScreenContract);
        // This local provider combines the context and WifiManager providers and exists only to
        // feed the Wi-Fi service factory.
        WifiSwitchingProvider wifiSwitchingProvider = new WifiSwitchingProvider(this.contextProvider, this.wifiManagerProvider, 6);
        this.wifiServiceProvider = ScopedProvider2.ensureScoped(new ServiceFactory20(this.wifiManagerProvider, this.connectivityManagerProvider, wifiSwitchingProvider, 4));
        // The view model factory needs the handler, connectivity, WifiManager, access point
        // controller and Wi-Fi service providers, all of which are created above.
        this.viewModelProvider = ScopedProvider2.ensureScoped(new WifiViewModelFactory(wifiViewModelModule, this.handlerProvider, this.connectivityManagerProvider, this.wifiManagerProvider, wifiAccessPointControllerProvider, this.wifiServiceProvider));
        DoIpCommunicationProvider doIpCommunicationProvider = new DoIpCommunicationProvider(legacyScreenContract);
        // The DoIP network manager and gateway Wi-Fi setup providers both depend on the view model
        // provider, so they are built after it.
        this.doIpNetworkManagerProvider = ScopedProvider2.ensureScoped(new ProviderFactory4(this.viewModelProvider, doIpCommunicationProvider, 2));
        GroupModelFactoryProvider groupModelFactoryProvider = new GroupModelFactoryProvider(legacyScreenContract);
        this.gatewayWifiSetupProvider = ScopedProvider2.ensureScoped(new ServiceFactory9(groupModelFactoryProvider, this.viewModelProvider, 9));
        // Created last, because nothing else in the graph depends on the id string.
        this.stringProvider = ScopedProvider2.ensureScoped(new MultiCaseProvider(commissioningIdModule, this.contextProvider, 4));
    }
}
