package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Builds the heating-type screen's view model from the navigation arguments plus three managers
 * that are read from the component.
 */
public final class ManagerProviderFactory2 implements FragmentContext {
    public final Factory<HeatingTypeViewModel> viewModelProvider;
    public final LegacyScreenContract component;

    public ManagerProviderFactory2(
            final HeatingTypeNavigationArgs heatingTypeNavigationArgs,
            final LegacyScreenContract component
    ){
        this.component = component;
        // These providers hold only the component. The managers are looked up on each get(), not
        // here, so building this factory reads nothing from the component yet.
        InstallationModelProvider installationModelProvider = new InstallationModelProvider(component);
        ConnectionManagerProvider connectionManagerProvider = new ConnectionManagerProvider(component);
        ResourcesProvider resourcesProvider = new ResourcesProvider(component);
        // Only the view-model provider is kept. The three manager providers are reachable solely
        // through it.
        viewModelProvider = ScopedProvider2.ensureScoped(new ManagerProviderFactory3(heatingTypeNavigationArgs, installationModelProvider, connectionManagerProvider, resourcesProvider, 0));
    }

    /**
     * Each of these providers re-reads its value from the component on every get(). It passes the
     * value through a non-null check before returning it.
     */
    public static final class InstallationModelProvider implements Factory {

        public final LegacyScreenContract component;

        public InstallationModelProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }
    }

    public static final class ConnectionManagerProvider implements Factory {

        public final LegacyScreenContract component;

        public ConnectionManagerProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    public static final class ResourcesProvider implements Factory {

        public final LegacyScreenContract component;

        public ResourcesProvider(final LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }
}
