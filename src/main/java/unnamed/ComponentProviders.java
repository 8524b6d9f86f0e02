/*
 * Meets the ScreenDependencies interface by passing each getter on to a Dagger Factory held in a
 * public field. The fields are set from outside, and a getter called before its field is set
 * throws NullPointerException. The nested classes are raw Factory implementations. Each one reads
 * a single object from a parent component on every get() call and passes it through
 * Preconditions5.checkNotNull before returning it as Object. Field names and types often differ.
 * For example, accountProvider holds an AccountProvider that yields a FeatureFlagManager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import dagger.internal.Factory;

public final class ComponentProviders implements ScreenDependencies {
    public Factory<TimeZoneProvider2> deviceProvider;
    public Factory<Enableable> logProvider;
    public AccountProvider accountProvider;
    public LifecycleProvider installationProvider;
    public InstallationManagerProvider lifecycleProvider;
    public InstanceFactory settingsProvider;
    public ManagerProvider managerProvider;
    public RepositoryProvider installationRepositoryProvider;
    public Factory<TariffManager> repositoryProvider;
    public Factory<TariffRepository> tariffRepositoryProvider;
    public Factory<UserRoleProvider> pairingProvider;


    @Override // unnamed.ScreenDependencies
    public final TariffManager getDashboardTiles() {
        // Each getter calls get() again on every call. Whether a fresh or a shared instance comes
        // back depends on the factory stored in the field.
        return repositoryProvider.get();
    }

    @Override // unnamed.ScreenDependencies
    public final TariffRepository getUserSettings() {
        return tariffRepositoryProvider.get();
    }

    @Override // unnamed.ScreenDependencies
    public final UserRoleProvider getSystemInfo() {
        return pairingProvider.get();
    }

    @Override // unnamed.ScreenDependencies
    public final Enableable getFeatures() {
        return logProvider.get();
    }

    @Override // unnamed.ScreenDependencies
    public final TimeZoneProvider2 getTimeFormatter() {
        return deviceProvider.get();
    }

    /**
     * Yields the InstallationGateway of an InstallationGatewayProvider. An instance of this type
     * is held in the field managerProvider.
     */
    public static final class ManagerProvider implements Factory {
        public final InstallationGatewayProvider component;

        public ManagerProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            InstallationGateway repository = component.installationGateway();
            Preconditions5.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Yields the InstallationRepository of an AppComponent. An instance is held in
     * installationRepositoryProvider.
     */
    public static final class RepositoryProvider implements Factory {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            InstallationRepository repository = component.getInstallationRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Yields an InstallationModelManager, not a lifecycle, from an InstallationGatewayProvider. An
     * instance is held in the field lifecycleProvider.
     */
    public static final class InstallationManagerProvider implements Factory {
        public final InstallationGatewayProvider component;

        public InstallationManagerProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            InstallationModelManager manager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Yields the FeatureFlagManager of an AppComponent. An instance is held in accountProvider.
     */
    public static final class AccountProvider implements Factory {
        public final AppComponent component;

        public AccountProvider(AppComponent component) {
            this.component = component;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            FeatureFlagManager manager = component.getFeatureFlagManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Yields the PausableLifecycle of an AppComponent. An instance is held in the field
     * installationProvider.
     */
    public static final class LifecycleProvider implements Factory {
        public final AppComponent component;

        public LifecycleProvider(AppComponent component) {
            this.component = component;
        }

        @Override // unnamed.Provider2
        public final Object get() {
            PausableLifecycle lifecycle = component.getPausableLifecycle();
            Preconditions5.checkNotNull(lifecycle);
            return lifecycle;
        }
    }
}
