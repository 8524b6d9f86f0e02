package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import dagger.internal.Factory;

/**
 * Wiring for the commissioning screen. App-level objects come from parent on demand, and
 * commissioning pieces are built through wrapped providers.
 */
public final class AppServiceLocator2 implements ScreenStateHost {
    public final AppComponent parent;
    public final Factory<CommissioningStore> commissioningStoreProvider;
    public final AssistantArgsProvider assistantArgsProvider;
    public final Factory<CommissioningNavigatorImpl> navigatorProvider;
    public final Factory<Toggleable> toggleableProvider;
    public final Factory<GatewayConfigurationImpl> gatewayConfigurationProvider;
    public final Factory<WizardView> commissioningStateProvider;

    /**
     * Each get asks parent again and passes the result through Preconditions5.checkNotNull.
     * Nothing is kept between calls.
     */
    public static final class InvitationContractorProvider implements Factory<InvitationContractorManager> {
        public final AppComponent parent;

        public InvitationContractorProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final InvitationContractorManager get() {
            InvitationContractorManager invitationContractorManager = this.parent.getInvitationContractorManager();
            Preconditions5.checkNotNull(invitationContractorManager);
            return invitationContractorManager;
        }
    }

    public static final class RemoteConfigProvider implements Factory<ZenbetorRemoteConfigProvider> {
        public final AppComponent parent;

        public RemoteConfigProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final ZenbetorRemoteConfigProvider get() {
            ZenbetorRemoteConfigProvider remoteConfigProvider = this.parent.getRemoteConfigProvider();
            Preconditions5.checkNotNull(remoteConfigProvider);
            return remoteConfigProvider;
        }
    }

    public static final class ConnectionManagerProvider implements Factory<ConnectionManager> {
        public final AppComponent parent;

        public ConnectionManagerProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final ConnectionManager get() {
            ConnectionManager connectionManager = this.parent.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    public static final class ResourcesProvider implements Factory<Resources> {
        public final AppComponent parent;

        public ResourcesProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final Resources get() {
            Resources resources = this.parent.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * The order matters: assistantArgsProvider must exist before the three providers built from
     * it. Those and the store provider must exist before the factory that receives them.
     */
    public AppServiceLocator2(DependencyHolder dependencyHolder, AppComponent appComponent) {
        this.parent = appComponent;
        this.commissioningStoreProvider = ScopedProvider2.ensureScoped(new GroupSupplier(dependencyHolder, 5));
        this.assistantArgsProvider = new AssistantArgsProvider(appComponent);
        this.navigatorProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(this.assistantArgsProvider, 1));
        this.toggleableProvider = ScopedProvider2.ensureScoped(new ModuleProvider3(this.assistantArgsProvider, 4));
        this.gatewayConfigurationProvider = ScopedProvider2.ensureScoped(new SettingsProvider(this.assistantArgsProvider, 1));
        this.commissioningStateProvider = ScopedProvider2.ensureScoped(new LazyArgumentFactory(dependencyHolder, this.commissioningStoreProvider, this.navigatorProvider, this.toggleableProvider, this.gatewayConfigurationProvider, new UserRepositoryProvider(appComponent), new InvitationContractorProvider(appComponent), new RemoteConfigProvider(appComponent), new ConnectionManagerProvider(appComponent), new ResourcesProvider(appComponent), 0));
    }

    /**
     * These getters return parent's objects after a null check, with no caching. Their names
     * differ from what they return.
     */
    @Override
    public final InstallationRepository getOnboardingState() {
        InstallationRepository onboardingState = parent.getInstallationRepository();
        Preconditions5.checkNotNull(onboardingState);
        return onboardingState;
    }

    @Override
    public final NavigationManager getHeatingContractorDetails() {
        NavigationManager heatingContractorDetails = parent.getNavigationManager();
        Preconditions5.checkNotNull(heatingContractorDetails);
        return heatingContractorDetails;
    }

    /**
     * The screen state always comes from commissioningStateProvider, which holds providers rather
     * than resolved values.
     */
    @Override
    public final WizardView getScreenState() {
        return this.commissioningStateProvider.get();
    }

    @Override
    public final FeatureFlagManager getGatewayModelCache() {
        FeatureFlagManager featureFlagManager = parent.getFeatureFlagManager();
        Preconditions5.checkNotNull(featureFlagManager);
        return featureFlagManager;
    }

    public static final class UserRepositoryProvider implements Factory<UserRepository2> {
        public final AppComponent parent;

        public UserRepositoryProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final UserRepository2 get() {
            UserRepository2 userRepository = this.parent.getUserRepository();
            Preconditions5.checkNotNull(userRepository);
            return userRepository;
        }
    }

    public static final class AssistantArgsProvider implements Factory<AssistantArgs> {
        public final AppComponent parent;

        public AssistantArgsProvider(AppComponent appComponent) {
            this.parent = appComponent;
        }

        @Override
        public final AssistantArgs get() {
            AssistantArgs assistantArgs = this.parent.getAssistantArgs();
            Preconditions5.checkNotNull(assistantArgs);
            return assistantArgs;
        }
    }
}
