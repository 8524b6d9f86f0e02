/*
 * Wires up the objects a connection alert screen needs and hands them its presenter. The
 * constructor wraps the fragment in an InstanceFactory and builds nested providers. These read the
 * connection manager, installation model manager, access repository and navigation manager from
 * the LegacyScreenContract, passing each result through Preconditions5.checkNotNull. All of them
 * go into a PresenterFactory10 wrapped by ScopedProvider2.ensureScoped. inject, onAdded and
 * onRemoved then each assign that single provider's result to their target.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class InstallationPresenterFactory implements ValueChangeListener {
    /**
     * The contract from which every nested provider reads its dependency, on each get() call.
     */
    public final LegacyScreenContract component;
    /**
     * The scoped presenter provider shared by all three injection methods.
     */
    public final Factory<ViewCallbacks7> provider;

    public static final class LicenseProvider implements Factory<SessionGatewayLifecycle> {
        public final LegacyScreenContract component;

        @Override
        public final SessionGatewayLifecycle get() {
            // Supplies the component's access repository, which PresenterFactory10 receives as the
            // licenseProvider argument.
            SessionGatewayLifecycle accessRepository = this.component.getAccessRepository();
            Preconditions5.checkNotNull(accessRepository);
            return accessRepository;
        }

        public LicenseProvider(LegacyScreenContract legacyScreenContract) {
            this.component = legacyScreenContract;
        }
    }

    public static final class NavigationManagerProvider implements Factory<NavigationManager> {
        public final LegacyScreenContract component;

        @Override
        public final NavigationManager get() {
            NavigationManager navigationManager = this.component.getNavigationManager();
            Preconditions5.checkNotNull(navigationManager);
            return navigationManager;
        }

        public NavigationManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.component = legacyScreenContract;
        }
    }

    public static final class ConnectionManagerProvider implements Factory<ConnectionManager> {
        public final LegacyScreenContract component;

        @Override
        public final ConnectionManager get() {
            ConnectionManager connectionManager = this.component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }

        public ConnectionManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.component = legacyScreenContract;
        }
    }

    public static final class InstallationModelManagerProvider implements Factory<InstallationModelManager> {
        public final LegacyScreenContract component;

        @Override
        public final InstallationModelManager get() {
            InstallationModelManager installationModelManager = this.component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }

        public InstallationModelManagerProvider(LegacyScreenContract legacyScreenContract) {
            this.component = legacyScreenContract;
        }
    }

    public InstallationPresenterFactory(LegacyScreenContract legacyScreenContract, ConnectionAlertFragment3 connectionAlertFragment3) {
        this.component = legacyScreenContract;
        // The fragment itself becomes a dependency through InstanceFactory, so the presenter
        // factory receives this particular fragment.
        InstanceFactory fragmentProvider = InstanceFactory.of(connectionAlertFragment3);
        ConnectionManagerProvider connectionManagerProvider = new ConnectionManagerProvider(legacyScreenContract);
        InstallationModelManagerProvider installationModelManagerProvider = new InstallationModelManagerProvider(legacyScreenContract);
        Factory licenseProvider = new LicenseProvider(legacyScreenContract);
        // Argument order is fragment, connection manager, installation model manager, access
        // repository, navigation manager, then the kind.
        this.provider = ScopedProvider2.ensureScoped(new PresenterFactory10(fragmentProvider, connectionManagerProvider, installationModelManagerProvider, licenseProvider, new NavigationManagerProvider(legacyScreenContract), 0));
    }

    /**
     * The provider is typed as ViewCallbacks7, so its result is cast here to the presenter type
     * the fragment field holds.
     */
    @Override
    public final void inject(ConnectionAlertFragment connectionAlertFragment) {
        // Kind 0 of PresenterFactory10 builds a ConnectionAlertPresenter.
        connectionAlertFragment.injector = (ConnectionAlertPresenter) this.provider.get();
    }

    /**
     * Like onAdded, stores the provider's result in the target's presenter field.
     */
    @Override
    public final void onRemoved(ConnectionAlertFragment2 connectionAlertFragment2) {
        connectionAlertFragment2.presenter = this.provider.get();
    }

    @Override
    public final void onAdded(ConnectionAlertDialog connectionAlertDialog) {
        connectionAlertDialog.presenter = this.provider.get();
    }
}
