package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Each nested provider looks up its object from a LegacyScreenContract on every get() call.
 * Nothing is cached here, so each call returns whatever the component returns at that moment.
 */
public final class ServiceProviders {
    /**
     * These fields are public and are never assigned inside this class.
     */
    public ServiceFactoryProvider3 networkClient;
    public Provider2<OperatingModeChooserPresenter> analyticsTracker;
    public InstanceFactory mainScheduler;
    public InstanceFactory ioScheduler;
    public Provider2<DhwOperatingModePresenter> cacheProvider;
    public Provider2<SettingsRepository> settingsRepository;
    public Provider2<FuelCellModeOption> tokenStore;
    public Provider2<SecondaryGeneratorModePickerPresenter> deviceRepository;
    public Provider2<OperatingModeChooserViewModel> userRepository;
    public ConnectionManagerProvider connectionManagerProvider;
    public InstallationModelManagerProvider installationModelManagerProvider;
    public ResourcesProvider resourcesProvider;
    public SessionProvider sessionProvider;

    /**
     * Provider2 is used raw, so callers receive Object and must cast it to ConnectionManager.
     */
    public static final class ConnectionManagerProvider implements Provider2 {
        public final LegacyScreenContract component;

        public ConnectionManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConnectionManager manager = this.component.getConnectionManager();
            // A null from the component is rejected here instead of being handed to the caller;
            // every provider below checks the same way.
            ComponentPreconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class InstallationModelManagerProvider implements Provider2 {
        public final LegacyScreenContract component;

        public InstallationModelManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager manager = this.component.getInstallationModelManager();
            ComponentPreconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class ResourcesProvider implements Provider2 {
        public final LegacyScreenContract component;

        public ResourcesProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = this.component.getResources();
            ComponentPreconditions.checkNotNull(resources);
            return resources;
        }
    }

    public static final class SessionProvider implements Provider2 {
        public final LegacyScreenContract component;

        public SessionProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // This supplies the component's navigation manager.
            NavigationManager manager = this.component.getNavigationManager();
            ComponentPreconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class TxProvider implements Provider2 {
        public final LegacyScreenContract component;

        public TxProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // This supplies the component's installation repository.
            InstallationRepository repository = this.component.getInstallationRepository();
            ComponentPreconditions.checkNotNull(repository);
            return repository;
        }
    }

    public static final class ContextProvider implements Provider2 {
        public final LegacyScreenContract component;

        public ContextProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // A null Context is rejected like the other values.
            Context context = this.component.getContext();
            ComponentPreconditions.checkNotNull(context);
            return context;
        }
    }
}
