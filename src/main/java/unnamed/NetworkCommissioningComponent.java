/*
 * Dependency container for the network commissioning screens, exposing its bindings through
 * NetworkCommissioningContract. It combines bindings taken from the application-wide AppComponent
 * with bindings built from the module objects passed to its constructor. Each nested provider
 * class forwards one AppComponent getter and runs the result through Preconditions5.checkNotNull
 * on every get call. The constructor assembles the component-level providers in dependency order,
 * most wrapped by ScopedProvider2.ensureScoped, leading up to the presenter, view model, gateway
 * Wi-Fi API and setup, and screen id. Getters either call AppComponent directly with the same null
 * check or return the matching provider's value, and attachActivity fills an activity's fields
 * from both sources.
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
import com.zenbetor.vicare.mobile.commissioning.network.di.ParcelableDeviceDataManager;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkCommissioningActivity;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkOnboardingCommissioningPresenter;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class NetworkCommissioningComponent implements NetworkCommissioningContract {
    /**
     * Source of every AppComponent-backed binding, used both by the nested providers and directly
     * by the getters and attachActivity.
     */
    public final AppComponent appComponent;
    public final ConnectionManagerProvider connectionManagerProvider;
    /**
     * Built from the FieldDescriptor constructor argument; its only reader is the presenter
     * provider.
     */
    public final Factory descriptorProvider;
    public final NavigatorProvider navigatorProvider;
    /**
     * Shared input of the assistant, assistant-service and assistant-module providers.
     */
    public final AssistantArgsProvider assistantArgsProvider;
    public final Factory assistantProvider;
    public final Factory assistantServiceProvider;
    public final FeatureFlagManagerProvider featureFlagManagerProvider;
    public final Factory assistantModuleProvider;
    public final InstallationRepositoryProvider installationRepositoryProvider;
    public final UserRepositoryProvider userRepositoryProvider;
    /**
     * Also built from the FieldDescriptor, and likewise read only by the presenter provider.
     */
    public final Factory<ParcelableDeviceDataManager> parcelableDeviceDataManagerProvider;
    /**
     * Backs both getPresenter and the presenter field that attachActivity sets.
     */
    public final Factory<NetworkOnboardingCommissioningPresenter> networkOnboardingPresenterProvider;
    /**
     * Built from the NetworkModule; one of the view model's inputs.
     */
    public final Factory<Handler> handlerProvider;
    public final ConnectivityManagerProvider connectivityManagerProvider;
    public final WifiManagerProvider wifiManagerProvider;
    public final WifiAccessPointControllerProvider wifiAccessPointControllerProvider;
    public final ContextProvider contextProvider;
    /**
     * Combines the Wi-Fi and connectivity managers with a ServiceFactory6 built over the context
     * and the Wi-Fi manager.
     */
    public final Factory<WifiNetworkManager> wifiServiceProvider;
    /**
     * Read by getViewModel and by both the gateway Wi-Fi API and the gateway Wi-Fi setup
     * providers.
     */
    public final Factory<NetworkCommissioningViewModel> viewModelProvider;
    public final Factory gatewayWifiApiProvider;
    public final Factory<GatewayWifiSetup> gatewayWifiSetupProvider;
    /**
     * Built from the TaggedHolder and the context provider; getId and getCapabilities return its
     * value.
     */
    public final Factory<String> idProvider;

    /**
     * Like every nested provider here, it asks AppComponent for its value on each get and
     * null-checks it before returning. This one feeds the onboarding presenter.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final AppComponent appComponent;

        public ConnectionManagerProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            ConnectionManager connectionManager = this.appComponent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Feeds the onboarding presenter; attachActivity fetches the navigator from AppComponent
     * itself.
     */
    public static final class NavigatorProvider implements Factory {
        public final AppComponent appComponent;

        public NavigatorProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            Navigator navigator = this.appComponent.getNavigator();
            Preconditions5.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Feeds the onboarding presenter; getFeatureFlagManager and attachActivity bypass it and ask
     * AppComponent directly.
     */
    public static final class FeatureFlagManagerProvider implements Factory {
        public final AppComponent appComponent;

        public FeatureFlagManagerProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            FeatureFlagManager featureFlagManager = this.appComponent.getFeatureFlagManager();
            Preconditions5.checkNotNull(featureFlagManager);
            return featureFlagManager;
        }
    }

    /**
     * Feeds the onboarding presenter, next to the user repository provider.
     */
    public static final class InstallationRepositoryProvider implements Factory {
        public final AppComponent appComponent;

        public InstallationRepositoryProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            InstallationRepository installationRepository = this.appComponent.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
        }
    }

    /**
     * Feeds the onboarding presenter; getUserRepository makes the same call on AppComponent
     * without it.
     */
    public static final class UserRepositoryProvider implements Factory {
        public final AppComponent appComponent;

        public UserRepositoryProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            UserRepository2 userRepository = this.appComponent.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
        }
    }

    /**
     * Created only as a local inside the constructor, as a presenter input, and never stored in a
     * field.
     */
    public static final class FirmwareUpdateApiProvider implements Factory {
        public final AppComponent appComponent;

        public FirmwareUpdateApiProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            FirmwareUpdateApi firmwareUpdateApi = this.appComponent.getFirmwareUpdateApi();
            Preconditions5.checkNotNull(firmwareUpdateApi);
            return firmwareUpdateApi;
        }
    }

    /**
     * Constructor-local presenter input; getResources calls AppComponent itself.
     */
    public static final class ResourcesProvider implements Factory {
        public final AppComponent appComponent;

        public ResourcesProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            Resources resources = this.appComponent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Constructor-local presenter input; attachActivity reads the build configuration from
     * AppComponent directly.
     */
    public static final class AppBuildConfigurationProvider implements Factory {
        public final AppComponent appComponent;

        public AppBuildConfigurationProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            AppBuildConfiguration appBuildConfiguration = this.appComponent.getAppBuildConfiguration();
            Preconditions5.checkNotNull(appBuildConfiguration);
            return appBuildConfiguration;
        }
    }

    /**
     * Read by both the Wi-Fi service and the view model.
     */
    public static final class ConnectivityManagerProvider implements Factory {
        public final AppComponent appComponent;

        public ConnectivityManagerProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            ConnectivityManager connectivityManager = this.appComponent.getConnectivityManager();
            Preconditions5.checkNotNull(connectivityManager);
            return connectivityManager;
        }
    }

    /**
     * Passed to the Wi-Fi service twice, once directly and once inside ServiceFactory6, and also
     * to the view model.
     */
    public static final class WifiManagerProvider implements Factory {
        public final AppComponent appComponent;

        public WifiManagerProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            WifiManager wifiManager = this.appComponent.getWifiManager();
            Preconditions5.checkNotNull(wifiManager);
            return wifiManager;
        }
    }

    /**
     * Its only reader is the view model.
     */
    public static final class WifiAccessPointControllerProvider implements Factory {
        public final AppComponent appComponent;

        public WifiAccessPointControllerProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            WifiAccessPointController wifiAccessPointController = this.appComponent.getWifiAccessPointController();
            Preconditions5.checkNotNull(wifiAccessPointController);
            return wifiAccessPointController;
        }
    }

    /**
     * Supplies the context to ServiceFactory6 and to the screen id provider.
     */
    public static final class ContextProvider implements Factory {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            Context context = this.appComponent.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }

    /**
     * Constructor-local input of the gateway Wi-Fi API provider only.
     */
    public static final class DoIpCommunicationProvider implements Factory {
        public final AppComponent appComponent;

        public DoIpCommunicationProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            DoIpCommunication doIpCommunication = this.appComponent.getDoIpCommunication();
            Preconditions5.checkNotNull(doIpCommunication);
            return doIpCommunication;
        }
    }

    /**
     * Constructor-local input of the gateway Wi-Fi setup provider only.
     */
    public static final class GroupModelFactoryProvider implements Factory {
        public final AppComponent appComponent;

        public GroupModelFactoryProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            GroupModelFactory groupModelFactory = this.appComponent.getGroupModelFactory();
            Preconditions5.checkNotNull(groupModelFactory);
            return groupModelFactory;
        }
    }

    /**
     * Each provider is assigned before any later provider that reads its field. A final field read
     * earlier in the constructor is still null, so moving an assignment below its consumer would
     * hand that consumer null. The TaggedHolder, FieldDescriptor and NetworkModule are used only
     * here and are not kept in fields.
     */
    public NetworkCommissioningComponent(TaggedHolder taggedHolder, FieldDescriptor fieldDescriptor, NetworkModule networkModule, AppComponent applicationComponent) {
        this.appComponent = applicationComponent;
        this.connectionManagerProvider = new ConnectionManagerProvider(applicationComponent);
        this.descriptorProvider = ScopedProvider2.ensureScoped(new FieldProvider(fieldDescriptor, 6));
        this.navigatorProvider = new NavigatorProvider(applicationComponent);
        this.assistantArgsProvider = new AssistantArgsProvider(applicationComponent);
        // The assistant, assistant-service and assistant-module providers all wrap the same
        // assistantArgsProvider, which must therefore exist first.
        this.assistantProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(this.assistantArgsProvider, 1));
        this.assistantServiceProvider = ScopedProvider2.ensureScoped(new ArgsSwitchingProvider(this.assistantArgsProvider, 1));
        this.featureFlagManagerProvider = new FeatureFlagManagerProvider(applicationComponent);
        this.assistantModuleProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.assistantArgsProvider, 4));
        this.installationRepositoryProvider = new InstallationRepositoryProvider(applicationComponent);
        this.userRepositoryProvider = new UserRepositoryProvider(applicationComponent);
        this.parcelableDeviceDataManagerProvider = ScopedProvider2.ensureScoped(new ServiceProvider14(fieldDescriptor, 7));
        // These three providers exist only as presenter inputs, so they stay local.
        FirmwareUpdateApiProvider firmwareUpdateApiProvider = new FirmwareUpdateApiProvider(applicationComponent);
        ResourcesProvider resourcesProvider = new ResourcesProvider(applicationComponent);
        AppBuildConfigurationProvider appBuildConfigurationProvider = new AppBuildConfigurationProvider(applicationComponent);
        // The presenter takes thirteen providers by position. Many are raw Factory types, so
        // swapping two of them would still compile but would wire the wrong dependency.
        this.networkOnboardingPresenterProvider = ScopedProvider2.ensureScoped(new PresenterProvider8(this.connectionManagerProvider, this.descriptorProvider, this.navigatorProvider, this.assistantProvider, this.assistantServiceProvider, this.featureFlagManagerProvider, this.assistantModuleProvider, this.installationRepositoryProvider, this.userRepositoryProvider, this.parcelableDeviceDataManagerProvider, firmwareUpdateApiProvider, resourcesProvider, appBuildConfigurationProvider, 0));
        this.handlerProvider = ScopedProvider2.ensureScoped(new ValueSupplier10(networkModule, 0));
        this.connectivityManagerProvider = new ConnectivityManagerProvider(applicationComponent);
        this.wifiManagerProvider = new WifiManagerProvider(applicationComponent);
        this.wifiAccessPointControllerProvider = new WifiAccessPointControllerProvider(applicationComponent);
        this.contextProvider = new ContextProvider(applicationComponent);
        // ServiceFactory6 is built inline and not kept, so only the Wi-Fi service sees it.
        this.wifiServiceProvider = ScopedProvider2.ensureScoped(new ServiceFactory20(this.wifiManagerProvider, this.connectivityManagerProvider, new ServiceFactory6(this.contextProvider, this.wifiManagerProvider, 6), 4));
        // Must come after the handler, the managers, the access-point controller and the Wi-Fi
        // service, all of which it reads.
        this.viewModelProvider = ScopedProvider2.ensureScoped(new ViewModelFactory(networkModule, this.handlerProvider, this.connectivityManagerProvider, this.wifiManagerProvider, this.wifiAccessPointControllerProvider, this.wifiServiceProvider));
        DoIpCommunicationProvider doIpCommunicationProvider = new DoIpCommunicationProvider(applicationComponent);
        // The gateway Wi-Fi API and the gateway setup both take the view model provider, so both
        // must follow its assignment.
        this.gatewayWifiApiProvider = ScopedProvider2.ensureScoped(new ProviderFactory4(this.viewModelProvider, doIpCommunicationProvider, 2));
        GroupModelFactoryProvider groupModelFactoryProvider = new GroupModelFactoryProvider(applicationComponent);
        this.gatewayWifiSetupProvider = ScopedProvider2.ensureScoped(new ServiceFactory9(groupModelFactoryProvider, this.viewModelProvider, 9));
        // The screen id is built last, from the TaggedHolder and the context provider.
        this.idProvider = ScopedProvider2.ensureScoped(new MultiCaseProvider(taggedHolder, this.contextProvider, 4));
    }

    @Override // unnamed.NetworkCommissioningContract
    public final GatewayWifiSetup getGatewayWifiSetup() {
        return this.gatewayWifiSetupProvider.get();
    }

    /**
     * Makes the same null-checked AppComponent call as installationRepositoryProvider, without
     * going through it.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final InstallationRepository getInstallationRepository() {
        InstallationRepository installationRepository = this.appComponent.getInstallationRepository();
        Preconditions5.checkNotNull(installationRepository);
        return installationRepository;
    }

    @Override // unnamed.NetworkCommissioningContract
    public final ClipboardManager getClipboardManager() {
        ClipboardManager clipboardManager = this.appComponent.getClipboardManager();
        Preconditions5.checkNotNull(clipboardManager);
        return clipboardManager;
    }

    /**
     * Returns whatever viewModelProvider yields; the gateway providers consume that same provider.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final NetworkCommissioningViewModel getViewModel() {
        return this.viewModelProvider.get();
    }

    @Override // unnamed.NetworkCommissioningContract
    public final Resources getResources() {
        Resources resources = this.appComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override // unnamed.NetworkCommissioningContract
    public final NavigationManager getNavigationManager() {
        NavigationManager navigationManager = this.appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        return navigationManager;
    }

    /**
     * Value comes from idProvider; getCapabilities forwards here.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final String getId() {
        return this.idProvider.get();
    }

    /**
     * The screen title the Wi-Fi status, reset and connecting screens read under this name; it is
     * getId, which the other network screens read for their title.
     */
    public final String getCapabilities() {
        return getId();
    }

    @Override // unnamed.NetworkCommissioningContract
    public final Context getContext() {
        Context context = this.appComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    /**
     * The cast is needed because gatewayWifiApiProvider is a raw Factory.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final GatewayWifiApi getStatusSource() {
        return (GatewayWifiApi) this.gatewayWifiApiProvider.get();
    }

    @Override // unnamed.NetworkCommissioningContract
    public final BackCallback getBackCallback() {
        BackCallback backCallback = this.appComponent.getBackCallback();
        Preconditions5.checkNotNull(backCallback);
        return backCallback;
    }

    @Override // unnamed.NetworkCommissioningContract
    public final UserRepository2 getUserRepository() {
        UserRepository2 userRepository = this.appComponent.getUserRepository();
        Preconditions5.checkNotNull(userRepository);
        return userRepository;
    }

    @Override // unnamed.NetworkCommissioningContract
    public final FeatureFlagManager getFeatureFlagManager() {
        FeatureFlagManager featureFlagManager = this.appComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    @Override // unnamed.NetworkCommissioningContract
    public final ResourceStrings2 getResourceStrings() {
        ResourceStrings2 resourceStrings = this.appComponent.getResourceStrings();
        Preconditions5.checkNotNull(resourceStrings);
        return resourceStrings;
    }

    /**
     * Uses the same provider that attachActivity reads, so both paths go through
     * networkOnboardingPresenterProvider.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final NetworkCommissioningPresenter getPresenter() {
        return this.networkOnboardingPresenterProvider.get();
    }

    /**
     * Field injection: ten activity fields are filled from AppComponent, each value null-checked
     * first, and presenter is set last from the component's own presenter provider. Call this
     * before the activity reads any of these fields, or they are still unset.
     */
    @Override // unnamed.NetworkCommissioningContract
    public final void attachActivity(NetworkCommissioningActivity activity) {
        SessionGatewayLifecycle sessionGateway = this.appComponent.getSessionGatewayLifecycle();
        Preconditions5.checkNotNull(sessionGateway);
        activity.sessionGateway = sessionGateway;
        AuthManager authManager = this.appComponent.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        activity.authManager = authManager;
        Navigator navigator = this.appComponent.getNavigator();
        Preconditions5.checkNotNull(navigator);
        activity.navigator = navigator;
        NavigationManager navigationManager = this.appComponent.getNavigationManager();
        Preconditions5.checkNotNull(navigationManager);
        activity.navigationManager = navigationManager;
        FeatureFlagManager featureFlagManager = this.appComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        activity.featureFlags = featureFlagManager;
        ScreenViewModel screenViewModel = this.appComponent.getScreenViewModel();
        Preconditions5.checkNotNull(screenViewModel);
        activity.screenViewModel = screenViewModel;
        ConnectionManager connectionManager = this.appComponent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        activity.connectionManager = connectionManager;
        AppBuildConfiguration appBuildConfiguration = this.appComponent.getAppBuildConfiguration();
        Preconditions5.checkNotNull(appBuildConfiguration);
        activity.buildConfiguration = appBuildConfiguration;
        InputMethodManager inputMethodManager = this.appComponent.getInputMethodManager();
        Preconditions5.checkNotNull(inputMethodManager);
        activity.inputMethodManager = inputMethodManager;
        AnalyticsService analyticsService = this.appComponent.getAnalyticsService();
        Preconditions5.checkNotNull(analyticsService);
        activity.analyticsService = analyticsService;
        activity.presenter = (NetworkCommissioningPresenter) this.networkOnboardingPresenterProvider.get();
    }

    /**
     * Shared source for the three assistant providers built in the constructor.
     */
    public static final class AssistantArgsProvider implements Factory {
        public final AppComponent appComponent;

        public AssistantArgsProvider(AppComponent applicationComponent) {
            this.appComponent = applicationComponent;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            AssistantArgs assistantArgs = this.appComponent.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }
}
