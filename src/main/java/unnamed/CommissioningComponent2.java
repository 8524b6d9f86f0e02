/*
 * Wires the location and address commissioning dependencies from a parent component. The
 * constructor builds a graph of Factory objects. Small nested providers each forward one getter of
 * the parent, and ScopedProvider2.ensureScoped wraps the factories that combine them, ending in
 * the location presenter factory and the view-id factory. Interface getters either forward to the
 * parent after a non-null check or call get() on one of the built factories. Construction order
 * matters because later factories take earlier fields as arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.location.impl.LocationCommissioningPresenterImpl;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class CommissioningComponent2
implements LocationCommissioningView {
    /**
     * Source of every dependency this component does not build itself. Each nested provider holds
     * its own reference to the same object.
     */
    public final LegacyScreenContract parentComponent;
    public final Factory<CommissioningStore> storeProvider;
    public final SessionProvider sessionProvider;
    public final RegistryProvider registryProvider;
    public final Factory<CommissioningRepository> repositoryProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    public final Factory<InstallationPrefs> serviceProvider;
    public final ModelProvider modelProvider;
    public final AccountProvider accountProvider;
    public final ClientProvider clientProvider;
    public final ResourcesProvider resourcesProvider;
    public final Factory<LocationCommissioningPresenterImpl> locationPresenterProvider;
    public final Factory<String> localeProvider;

    public CommissioningComponent2(TaggedHolder taggedHolder, CacheManager cacheManager, LegacyScreenContract component, CombinedSavedState combinedSavedState) {
        this.parentComponent = component;
        // Only the store provider is built from cacheManager. The selector 1 is passed through to
        // ProviderSupplier2 unchanged.
        this.storeProvider = ScopedProvider2.ensureScoped(new ProviderSupplier2(cacheManager, 1));
        this.sessionProvider = new SessionProvider(component);
        this.registryProvider = new RegistryProvider(component);
        // registryProvider must already be assigned here and for the service provider below,
        // because both wrappers take it as an argument. Moving these lines above its assignment
        // would pass null.
        this.repositoryProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.registryProvider, 4));
        this.connectionManagerProvider = new ConnectionManagerProvider(component);
        this.serviceProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(this.registryProvider, 1));
        this.modelProvider = new ModelProvider(component);
        this.accountProvider = new AccountProvider(component);
        this.clientProvider = new ClientProvider(component);
        this.resourcesProvider = new ResourcesProvider(component);
        // InstanceFactory.create wraps the saved state passed to the constructor, so the presenter
        // factory receives it as a provider that always returns that same instance.
        InstanceProviders savedStateProvider = InstanceFactory.create(combinedSavedState);
        // The presenter factory takes ten providers, all assigned above, in the order its
        // constructor declares.
        this.locationPresenterProvider = ScopedProvider2.ensureScoped(new ServiceProviderFactory(this.storeProvider, this.sessionProvider, this.repositoryProvider, this.connectionManagerProvider, this.serviceProvider, this.modelProvider, this.accountProvider, this.clientProvider, this.resourcesProvider, savedStateProvider));
        ContextProvider contextProvider = new ContextProvider(component);
        // The context provider is needed only here, so it stays a local variable and not a field.
        this.localeProvider = ScopedProvider2.ensureScoped(new MultiCaseProvider(taggedHolder, contextProvider, 4));
    }

    @Override
    public final EnvironmentHolder getStatusStore() {
        EnvironmentHolder environmentHolder = this.parentComponent.getStatusStore();
        // Each forwarding getter passes the parent's value through Preconditions5.checkNotNull
        // before returning it. The nested providers below follow the same pattern for their single
        // getter.
        Preconditions5.checkNotNull(environmentHolder);
        return environmentHolder;
    }

    @Override
    public final EnvironmentFlowMapper getSettingsStore() {
        EnvironmentFlowMapper environmentFlowMapper = this.parentComponent.getSettingsStore();
        Preconditions5.checkNotNull(environmentFlowMapper);
        return environmentFlowMapper;
    }

    @Override
    public final InstallationModelManager getInstallationModelManager() {
        throw null;
    }

    @Override
    public final String getViewId() {
        // Returns a value from the factory built from taggedHolder and the context provider with
        // selector 4, not a value taken from the parent.
        return this.localeProvider.get();
    }

    @Override
    public final Context getContext() {
        Context context = this.parentComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public final FeatureFlagManager getClient() {
        // Forwards to the parent's getFeatureFlagManager(), the same source ClientProvider reads.
        FeatureFlagManager featureFlagManager = this.parentComponent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    @Override
    public final NetworkManager getNetworkManager() {
        throw null;
    }

    @Override
    public final com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter getPresenter() {
        // getPresenter() and getAddressPresenter() read the same provider, so the location
        // presenter implementation serves both interfaces.
        return this.locationPresenterProvider.get();
    }

    @Override
    public final AddressCommissioningPresenter getAddressPresenter() {
        return this.locationPresenterProvider.get();
    }

    @Override
    public final AuthManager getAccountSession() {
        // Reads the same parent getter that AccountProvider wraps for the presenter factory.
        AuthManager authManager = this.parentComponent.getAccountSession();
        Preconditions5.checkNotNull(authManager);
        return authManager;
    }

    /**
     * Adapts the parent's getInstallationRepository() into a Factory. It is the presenter
     * factory's second argument.
     */
    public static final class SessionProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public SessionProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final InstallationRepository get() {
            InstallationRepository installationRepository = this.parentComponent.getInstallationRepository();
            Preconditions5.checkNotNull(installationRepository);
            return installationRepository;
        }
    }

    /**
     * Adapts the parent's getAssistantArgs(). The repository and service wrappers both read it, so
     * one provider feeds two factories.
     */
    public static final class RegistryProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public RegistryProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final AssistantArgs get() {
            AssistantArgs assistantArgs = this.parentComponent.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }

    /**
     * Adapts the parent's getConnectionManager() for the presenter factory.
     */
    public static final class ConnectionManagerProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public ConnectionManagerProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final ConnectionManager get() {
            ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Adapts the parent's getUserRepository() for the presenter factory.
     */
    public static final class ModelProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public ModelProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final UserRepository2 get() {
            UserRepository2 userRepository2 = this.parentComponent.getUserRepository();
            Preconditions5.checkNotNull(userRepository2);
            return userRepository2;
        }
    }

    /**
     * Adapts the parent's getAccountSession() for the presenter factory.
     */
    public static final class AccountProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public AccountProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final AuthManager get() {
            AuthManager authManager = this.parentComponent.getAccountSession();
            Preconditions5.checkNotNull(authManager);
            return authManager;
        }
    }

    /**
     * Adapts the parent's getFeatureFlagManager() for the presenter factory.
     */
    public static final class ClientProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public ClientProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final FeatureFlagManager get() {
            FeatureFlagManager featureFlagManager = this.parentComponent.getFeatureFlagManager();
            Preconditions5.checkNotNull(featureFlagManager);
            return featureFlagManager;
        }
    }

    /**
     * Adapts the parent's getResources() for the presenter factory.
     */
    public static final class ResourcesProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public ResourcesProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final Resources get() {
            Resources resources = this.parentComponent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Used only in the constructor, to build the view-id factory.
     */
    public static final class ContextProvider
    implements Factory {
        public final LegacyScreenContract parentComponent;

        public ContextProvider(LegacyScreenContract component) {
            this.parentComponent = component;
        }

        @Override
        public final Context get() {
            Context context = this.parentComponent.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }
}
