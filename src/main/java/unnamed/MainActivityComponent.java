/*
 * Dependency graph for the main activity, built from an app-wide parent component and an
 * installation gateway component. The constructor creates one Factory per MainPresenter dependency
 * and combines them into a scoped MainPresenter factory. Most of these factories are nested
 * provider classes that hold a component and, on each get(), fetch a single object from it and
 * pass it through Preconditions5.checkNotNull before returning it. The class also implements
 * ConnectionAndInstallationSource, and its listener, connection manager, installation model
 * manager and context accessors read through to the gateway or parent component on every call.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.mobile.main.MainPresenter;
import com.zenbetor.vicare.navigation.route.MainRoute;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import dagger.internal.Factory;

public final class MainActivityComponent implements ConnectionAndInstallationSource {
    /**
     * App-wide component; source of the connection manager, context and the shared services most
     * nested providers read.
     */
    public final AppComponent parent;

    /**
     * Gateway component; source of the installation model manager and the listener.
     */
    public final InstallationGatewayProvider modelComponent;

    public final InstallationModelProvider installationModelProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    /**
     * Wrap the activity and route passed to the constructor so they enter the presenter factory
     * like any other provider.
     */
    public final InstanceFactory activityHolder;
    public final InstanceFactory routeHolder;
    public final NavigationManagerProvider navigationManagerProvider;

    public final NetworkModelProvider networkModelProvider;

    public final InvitationProvider invitationProvider;
    public final ResourcesProvider resourcesProvider;
    public final InstallationRepositoryProvider installationRepositoryProvider;

    public final MainScreenProvider mainScreenProvider;

    /**
     * Scoped wrapper around the installation prefs factory; the same wrapped instance is handed to
     * the presenter factory.
     */
    public final Factory<InstallationPrefs> installationPrefsProvider;
    /**
     * Scoped factory for the presenter, built once in the constructor from all the providers
     * above.
     */
    public final Factory<MainPresenter> mainPresenterProvider;

    public MainActivityComponent(AppComponent parent, InstallationGatewayProvider modelComponent, MainActivity mainActivity, MainRoute mainRoute) {
        this.parent = parent;
        this.modelComponent = modelComponent;

        // Only this provider reads from the gateway component; all the others built here read from
        // the parent.
        installationModelProvider = new InstallationModelProvider(modelComponent);
        connectionManagerProvider = new ConnectionManagerProvider(parent);

        activityHolder = InstanceFactory.of(mainActivity);
        routeHolder = InstanceFactory.of(mainRoute);
        navigationManagerProvider = new NavigationManagerProvider(parent);
        networkModelProvider = new NetworkModelProvider(parent);
        invitationProvider = new InvitationProvider(parent);
        resourcesProvider = new ResourcesProvider(parent);
        installationRepositoryProvider = new InstallationRepositoryProvider(parent);
        mainScreenProvider = new MainScreenProvider(parent);
        // Assistant args and the settings navigation store are needed only while building
        // factories, so they stay local instead of becoming fields.
        AssistantArgsProvider assistantArgs = new AssistantArgsProvider(parent);
        // Installation prefs come from the assistant args provider via SwitchingProvider12 and are
        // wrapped with ScopedProvider2.ensureScoped before the presenter factory captures them.
        installationPrefsProvider = ScopedProvider2.ensureScoped(new SwitchingProvider12(assistantArgs, 1));
        SettingsNavigationStoreProvider settingsNavigationStore = new SettingsNavigationStoreProvider(parent);

        // Twelve providers in the order MainPresenterFactory's constructor takes them; swapping
        // two of the same raw Factory type would compile but inject the wrong objects.
        mainPresenterProvider = ScopedProvider2.ensureScoped(
            new MainPresenterFactory(
                installationModelProvider,
                connectionManagerProvider,
                activityHolder,
                routeHolder,
                navigationManagerProvider,
                networkModelProvider,
                invitationProvider,
                resourcesProvider,
                installationRepositoryProvider,
                mainScreenProvider,
                installationPrefsProvider,
                settingsNavigationStore
            )
        );
    }

    @Override
    public final Listener3 getListener() {
        // Fetched from the gateway component on each call, never cached here, and checked before
        // it is returned.
        Listener3 listener = modelComponent.getListener();
        Preconditions5.checkNotNull(listener);
        return listener;
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        // Read through to the parent component on each call, the same source
        // ConnectionManagerProvider uses.
        ConnectionManager connectionManager = parent.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    @Override
    public final InstallationModelManager getInstallationModelManager() {
        // Same source as InstallationModelProvider, but called directly rather than through the
        // factory.
        InstallationModelManager installationModelManager = modelComponent.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        return installationModelManager;
    }

    @Override
    public final NetworkManager getNetworkManager() {
        throw null;
    }

    @Override
    public final Context getContext() {
        // Read through to the parent component and checked on each call.
        Context context = parent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    /**
     * Each nested provider below repeats one pattern: hold a component, call a single getter on
     * every get() with no caching, check the result with Preconditions5.checkNotNull, and return
     * it as Object because Factory is used raw.
     */
    public static final class InstallationModelProvider implements Factory {
        public final InstallationGatewayProvider component;

        public InstallationModelProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager manager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies the parent's connection manager to the presenter factory.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final AppComponent component;

        public ConnectionManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Supplies the parent's navigation manager.
     */
    public static final class NavigationManagerProvider implements Factory {
        public final AppComponent component;

        public NavigationManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NavigationManager manager = component.getNavigationManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Returns what the parent's getNetworkModel() gives, typed as ShortcutManager.
     */
    public static final class NetworkModelProvider implements Factory {
        public final AppComponent component;

        public NetworkModelProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ShortcutManager networkModel = component.getNetworkModel();
            Preconditions5.checkNotNull(networkModel);
            return networkModel;
        }
    }

    /**
     * Supplies the parent's invitation contractor manager.
     */
    public static final class InvitationProvider implements Factory {
        public final AppComponent component;

        public InvitationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InvitationContractorManager manager = component.getInvitationContractorManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }
    }

    /**
     * Supplies the parent's Android Resources.
     */
    public static final class ResourcesProvider implements Factory {
        public final AppComponent component;

        public ResourcesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources resources = component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Supplies the parent's installation repository.
     */
    public static final class InstallationRepositoryProvider implements Factory {
        public final AppComponent component;

        public InstallationRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationRepository repository = component.getInstallationRepository();
            Preconditions5.checkNotNull(repository);
            return repository;
        }
    }

    /**
     * Supplies the parent's MainScreen.
     */
    public static final class MainScreenProvider implements Factory {
        public final AppComponent component;

        public MainScreenProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            MainScreen mainScreen = component.getMainScreen();
            Preconditions5.checkNotNull(mainScreen);
            return mainScreen;
        }
    }

    /**
     * Feeds the assistant args into the installation prefs factory rather than into the presenter
     * directly.
     */
    public static final class AssistantArgsProvider implements Factory {
        public final AppComponent component;

        public AssistantArgsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AssistantArgs args = component.getAssistantArgs();
            Preconditions5.checkNotNull(args);
            return args;
        }
    }

    /**
     * Supplies the parent's settings navigation store, the last presenter dependency.
     */
    public static final class SettingsNavigationStoreProvider implements Factory {
        public final AppComponent component;

        public SettingsNavigationStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SettingsNavigationStore store = component.getSettingsNavigationStore();
            Preconditions5.checkNotNull(store);
            return store;
        }
    }
}
