/*
 * Builds the commissioning object graph on top of an app component. The constructor creates the
 * providers in dependency order. Small nested provider classes each read one object from the app
 * component, pass it through Preconditions5.checkNotNull and return it. These, together with
 * factories built from the deep-link module and the saved-state module, feed
 * UserCommissioningPresenterProvider. The getters either delegate to a stored provider or read
 * straight from the app component with the same check, and two of them throw NullPointerException
 * whenever called.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningScreen;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningPresenter;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import dagger.internal.Factory;

/**
 * Wires the commissioning providers from the app component and two modules. Only
 * addressPresenterProvider, onboardingProvider, userPresenterProvider and applicationIdProvider go
 * through ScopedProvider2.ensureScoped. The rest are plain providers.
 */
public final class CommissioningComponent implements CommissioningComponentContract {
    /**
     * The app component, kept for the getters that read from it directly instead of through a
     * provider field.
     */
    public final LegacyScreenContract component;

    public final Factory<UserCommissioningScreen.CommissioningNavigator> addressPresenterProvider;
    public final Factory<String> applicationIdProvider;

    /**
     * Shared by onboardingProvider and deviceStateProvider, so the constructor creates it before
     * either of them.
     */
    public final SessionProvider sessionProviderFactory;
    public final Factory<UserCommissioningScreen.CommissioningNavigator> onboardingProvider;

    public final ProviderFactory42 deviceStateProvider;

    public final ServiceProvider serviceProvider;

    public final ConnectionManagerProvider connectionProvider;

    public final XlProvider xlProvider;

    public final ResourcesProvider resourcesProvider;

    public final ContractorProvider contractorProvider;
    public final Factory<UserCommissioningPresenter> userPresenterProvider;

    /**
     * Returns the app component's AssistantArgs and fetches it again on every get() call. The five
     * provider classes below follow the same read, check and return pattern for other app
     * component objects.
     */
    public static final class SessionProvider implements Factory {
        public final LegacyScreenContract component;

        public SessionProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            AssistantArgs assistantArgs = this.component.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }

    public static final class ServiceProvider implements Factory {
        public final LegacyScreenContract component;

        public ServiceProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            UserRepository2 userRepository = this.component.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
        }
    }

    public static final class ConnectionManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public ConnectionManagerProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    public static final class XlProvider implements Factory {
        public final LegacyScreenContract component;

        public XlProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            LegalDocumentRepository legalDocumentRepository = this.component.getLegalDocumentRepository();
            Preconditions5.checkNotNull(legalDocumentRepository);
            return legalDocumentRepository;
        }
    }

    public static final class ResourcesProvider implements Factory {
        public final LegacyScreenContract component;

        public ResourcesProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            Resources resources = this.component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    public static final class ContractorProvider implements Factory {
        public final LegacyScreenContract component;

        public ContractorProvider(LegacyScreenContract appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            EnvironmentHolder environmentHolder = this.component.getEnvironmentHolder();
            Preconditions5.checkNotNull(environmentHolder);
            return environmentHolder;
        }
    }

    /**
     * Each factory receives its input providers when it is constructed, so a provider field must
     * be assigned before the line that passes it on. The integer arguments to the factory
     * constructors are passed through unchanged.
     */
    public CommissioningComponent(ObjectPair systemDeepLinkNavigatorModule, LegacyScreenContract appComponent, CombinedSavedState userCommissioningPresenterModule) {
        this.component = appComponent;
        this.addressPresenterProvider = ScopedProvider2.ensureScoped(new ProviderFactory11(systemDeepLinkNavigatorModule, 6));
        this.sessionProviderFactory = new SessionProvider(appComponent);
        this.onboardingProvider = ScopedProvider2.ensureScoped(new ModuleFactory(this.sessionProviderFactory, 6));
        this.deviceStateProvider = new ProviderFactory42(this.sessionProviderFactory, 9);
        this.serviceProvider = new ServiceProvider(appComponent);
        this.connectionProvider = new ConnectionManagerProvider(appComponent);
        this.xlProvider = new XlProvider(appComponent);
        this.resourcesProvider = new ResourcesProvider(appComponent);
        this.contractorProvider = new ContractorProvider(appComponent);
        // Wraps the saved-state module instance so the presenter factory can take it alongside the
        // other providers.
        InstanceFactory instanceFactory = InstanceFactory.of(userCommissioningPresenterModule);
        // Takes eight providers plus the module instance. Both presenter getters read their result
        // from this provider.
        this.userPresenterProvider = ScopedProvider2.ensureScoped(new UserCommissioningPresenterProvider(this.addressPresenterProvider, this.onboardingProvider, this.deviceStateProvider, this.serviceProvider, this.connectionProvider, this.xlProvider, this.resourcesProvider, this.contractorProvider, instanceFactory));
        this.applicationIdProvider = ScopedProvider2.ensureScoped(new ProviderSupplier2(systemDeepLinkNavigatorModule, 6));
    }

    @Override
    public UserCommissioningContract.Presenter getUserCommissioningPresenter() {
        return this.userPresenterProvider.get();
    }

    @Override
    public EnvironmentHolder getContractorSession() {
        // Calls the same app component getter that contractorProvider uses, but directly instead
        // of through the provider.
        EnvironmentHolder environmentHolder = this.component.getEnvironmentHolder();
        Preconditions5.checkNotNull(environmentHolder);
        return environmentHolder;
    }

    @Override
    public EnvironmentFlowMapper getOnboardingSession() {
        EnvironmentFlowMapper environmentFlowMapper = this.component.getEnvironmentFlowMapper();
        Preconditions5.checkNotNull(environmentFlowMapper);
        return environmentFlowMapper;
    }

    @Override
    public InstallationModelManager getInstallationModelManager() {
        // Throws NullPointerException on every call.
        throw null;
    }

    @Override
    public String getApplicationId() {
        // Served from the scoped provider built from the deep-link navigator module, not from the
        // app component.
        return this.applicationIdProvider.get();
    }

    @Override
    public Context getContext() {
        Context context = this.component.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public FeatureFlagManager getAppThemeManager() {
        FeatureFlagManager featureFlagManager = this.component.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    @Override
    public NetworkManager getNetworkManager() {
        throw null;
    }

    @Override
    public AddressCommissioningPresenter getAddressCommissioningPresenter() {
        // Reads the same provider as getUserCommissioningPresenter. This compiles because
        // UserCommissioningPresenter is assignable to AddressCommissioningPresenter.
        return this.userPresenterProvider.get();
    }

    @Override
    public AuthManager getDeviceSettings() {
        AuthManager authManager = this.component.getAuthManager();
        Preconditions5.checkNotNull(authManager);
        return authManager;
    }
}
