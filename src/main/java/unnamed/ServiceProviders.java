/*
 * Holds dependency factories for screen presenters and services; its public, non-final fields are
 * not set within this class. Each nested provider wraps a LegacyScreenContract component. On every
 * get, it fetches one object from the component and passes it through Dagger's
 * Preconditions.checkNotNull. A null from the component therefore fails with NullPointerException
 * at get time instead of flowing into whatever the factory feeds.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceProviders {
    /**
     * Field types, not names, tell what each factory produces: analyticsTracker produces
     * OperatingModeChooserPresenter, tokenStore produces FuelCellModeOption, and deviceRepository
     * produces SecondaryGeneratorModePickerPresenter.
     */
    public ServiceFactoryProvider3 networkClient;
    public Factory<OperatingModeChooserPresenter> analyticsTracker;
    public InstanceFactory mainScheduler;
    public InstanceFactory ioScheduler;
    public Factory<DhwOperatingModePresenter> cacheProvider;
    /**
     * settingsRepository and userRepository share the type Factory<OperatingModeChooserViewModel>.
     */
    public Factory<OperatingModeChooserViewModel> settingsRepository;
    public Factory<FuelCellModeOption> tokenStore;
    public Factory<SecondaryGeneratorModePickerPresenter> deviceRepository;
    public Factory<OperatingModeChooserViewModel> userRepository;
    public ConnectionManagerProvider connectionManagerProvider;
    public InstallationModelManagerProvider installationModelManagerProvider;
    public ResourcesProvider resourcesProvider;
    public SessionProvider sessionProvider;

    /**
     * Factory is used raw, so callers receive Object and must cast it to ConnectionManager.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public ConnectionManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The component is queried on every get, so nothing is cached here; callers receive
            // whatever the component returns at that moment.
            ConnectionManager manager = this.component.getConnectionManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class InstallationModelManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public InstallationModelManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager manager = this.component.getInstallationModelManager();
            // The return value of checkNotNull is ignored and the original reference is returned,
            // which is the same object.
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    public static final class ResourcesProvider implements Factory {
        public final LegacyScreenContract component;

        public ResourcesProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = this.component.getResources();
            Preconditions.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * SessionProvider's get yields the component's NavigationManager, typed as Object.
     */
    public static final class SessionProvider implements Factory {
        public final LegacyScreenContract component;

        public SessionProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NavigationManager manager = this.component.getNavigationManager();
            Preconditions.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * TxProvider yields the component's InstallationRepository; neither it nor ContextProvider has
     * a field in the outer class.
     */
    public static final class TxProvider implements Factory {
        public final LegacyScreenContract component;

        public TxProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationRepository repository = this.component.getInstallationRepository();
            Preconditions.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * ContextProvider yields the component's Context under the same non-null check.
     */
    public static final class ContextProvider implements Factory {
        public final LegacyScreenContract component;

        public ContextProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = this.component.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }
}
