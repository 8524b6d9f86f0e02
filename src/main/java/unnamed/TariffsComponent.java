/*
 * Dependency-injection component for the tariffs screen. Some services are forwarded from a parent
 * AppComponent or an InstallationGatewayProvider; the rest come from scoped factories built once
 * in the constructor. Forwarding getters pass each result to Preconditions5.checkNotNull before
 * returning it. The constructor wires the factories in dependency order: several take the defaults
 * module and the screen-dependencies handle, scdProvider combines the activity, y2dProvider, the
 * installation model and the connection manager, and xcdProvider is built on top of scdProvider.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class TariffsComponent implements ServiceLocator3 {

    /**
     * Supplies app-wide services such as context, resources, connection manager and
     * FeatureFlagManager.
     */
    public final AppComponent parentComponent;
    /**
     * Supplies installation-level services. Its model manager is also exposed as a factory for
     * ServiceFactory21.
     */
    public final InstallationGatewayProvider installationComponent;
    /**
     * Wraps the activity instance so factories can take it as a provider input.
     */
    public final InstanceFactory activityHandle;
    public final InstanceFactory hcdHandle;

    /**
     * Each Factory field holds the ScopedProvider2.ensureScoped wrapper built in the constructor,
     * and later reads go through its get().
     */
    public final Factory<TariffRepository> y2dProvider;
    public final Factory<ScdService> scdProvider;
    public final Factory<XcdService> xcdProvider;
    public final Factory<TariffsLocator> ncdProvider;
    public final Factory<TariffManager> r4dProvider;
    public final Factory<TimeZoneProvider2> w6dProvider;
    public final Factory<UserRoleProvider> p8eProvider;
    public final Factory<Enableable> oe7Provider;

    public TariffsComponent(ServiceLocator3.ServiceLocatorDefaults defaults, AppComponent parentComponent, InstallationGatewayProvider installationComponent, ScreenDependencies screenDependencies, TariffsActivity activity) {
        this.parentComponent = parentComponent;
        this.installationComponent = installationComponent;
        activityHandle = InstanceFactory.of(activity);
        hcdHandle = InstanceFactory.of(screenDependencies);

        // y2dProvider has to exist before ServiceFactory21 is built, because it is one of that
        // factory's inputs.
        final ProviderSupplier5 ProviderSupplier5 = new ProviderSupplier5(defaults, hcdHandle);
        y2dProvider = ScopedProvider2.ensureScoped(ProviderSupplier5);

        final InstallationModelProvider InstallationModelProvider = new InstallationModelProvider(installationComponent);

        final ConnectionManagerProvider ConnectionManagerProvider = new ConnectionManagerProvider(parentComponent);

        final ServiceFactory21 ServiceFactory21 = new ServiceFactory21(activityHandle, y2dProvider, InstallationModelProvider, ConnectionManagerProvider, 5);
        scdProvider = ScopedProvider2.ensureScoped(ServiceFactory21);
        // xcdProvider depends on scdProvider, so it can only be created after scdProvider is
        // assigned.
        final NonNullProvider4 NonNullProvider4 = new NonNullProvider4(defaults, scdProvider);
        xcdProvider = ScopedProvider2.ensureScoped(NonNullProvider4);

        // The context and FeatureFlagManager are read from the parent on each get() of these
        // providers, and ForecastServiceProvider combines them into ncdProvider.
        final ContextProvider ContextProvider = new ContextProvider(parentComponent);
        final DataProvider DataProvider = new DataProvider(parentComponent);
        final ForecastServiceProvider ForecastServiceProvider = new ForecastServiceProvider(ContextProvider, DataProvider);
        ncdProvider = ScopedProvider2.ensureScoped(ForecastServiceProvider);
        final RepositoryProvider RepositoryProvider = new RepositoryProvider(defaults, hcdHandle);
        r4dProvider = ScopedProvider2.ensureScoped(RepositoryProvider);
        final ResultProvider3 ResultProvider3 = new ResultProvider3(defaults, hcdHandle);
        w6dProvider = ScopedProvider2.ensureScoped(ResultProvider3);

        final UserRoleSupplier UserRoleSupplier = new UserRoleSupplier(defaults, hcdHandle);
        p8eProvider = ScopedProvider2.ensureScoped( UserRoleSupplier );

        final EnableableProviderFactory EnableableProviderFactory = new EnableableProviderFactory(defaults, hcdHandle);
        oe7Provider = ScopedProvider2.ensureScoped(EnableableProviderFactory);
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        ConnectionManager manager = parentComponent.getConnectionManager();
        Preconditions5.checkNotNull(manager);
        return manager;
    }

    @Override
    public final Resources getResources() {
        Resources resources = parentComponent.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override
    public final NavigationManager getDeviceRepository() {
        NavigationManager repository = parentComponent.getDeviceRepository();
        Preconditions5.checkNotNull(repository);
        return repository;
    }

    @Override
    public final InstallationModelManager getModelManager() {
        InstallationModelManager manager = installationComponent.getModelManager();
        Preconditions5.checkNotNull(manager);
        return manager;
    }

    /**
     * Uses the same scoped y2dProvider that feeds ServiceFactory21.
     */
    @Override
    public final TariffRepository getSessionStore() {
        return y2dProvider.get();
    }

    @Override
    public final Context getContext() {
        Context context = parentComponent.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public final BackCallback getAccountService() {
        BackCallback service = parentComponent.getAccountService();
        Preconditions5.checkNotNull(service);
        return service;
    }

    @Override
    public final ItemListSource getPreferences() {
        ItemListSource preferences = installationComponent.getPreferences();
        Preconditions5.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public final ConnectionStatus getNotifier() {
        ConnectionStatus notifier = parentComponent.getNotifier();
        Preconditions5.checkNotNull(notifier);
        return notifier;
    }

    /**
     * Comes from p8eProvider, which is built from the defaults module and screen dependencies
     * rather than taken from either parent.
     */
    @Override
    public final UserRoleProvider getUserRoleProvider() {
        return p8eProvider.get();
    }

    /**
     * Returns the parent's FeatureFlagManager, the same source DataProvider reads.
     */
    @Override
    public final FeatureFlagManager getClock() {
        FeatureFlagManager clock = parentComponent.getClock();
        Preconditions5.checkNotNull(clock);
        return clock;
    }

    /**
     * Comes from oe7Provider rather than from the parent components.
     */
    @Override
    public final Enableable getNetworkClient() {
        return oe7Provider.get();
    }

    @Override
    public final DeviceCatalog getDeviceCatalog() {
        DeviceCatalog catalog = installationComponent.getDeviceCatalog();
        Preconditions5.checkNotNull(catalog);
        return catalog;
    }

    @Override
    public final TariffsNavigator getScheduler() {
        TariffsNavigator scheduler = parentComponent.getScheduler();
        Preconditions5.checkNotNull(scheduler);
        return scheduler;
    }

    /**
     * Comes from w6dProvider, which is built from the defaults module and screen dependencies.
     */
    @Override
    public final TimeZoneProvider2 getFeatureGateway() {
        return w6dProvider.get();
    }

    @Override
    public final OfferFetcher getStorage() {
        OfferFetcher storage = installationComponent.getStorage();
        Preconditions5.checkNotNull(storage);
        return storage;
    }

    /**
     * Returns the TariffManager held by r4dProvider.
     */
    @Override
    public final TariffManager getLogger() {
        return r4dProvider.get();
    }

    @Override
    public final ItemRepository getAnalytics() {
        ItemRepository analytics = installationComponent.getAnalytics();
        Preconditions5.checkNotNull(analytics);
        return analytics;
    }

    @Override
    public final ActionHandler2 getLocaleProvider() {
        ActionHandler2 localeProvider = installationComponent.getLocaleProvider();
        Preconditions5.checkNotNull(localeProvider);
        return localeProvider;
    }

    /**
     * Returns the TariffsLocator from ncdProvider, built from the parent's context and
     * FeatureFlagManager.
     */
    @Override
    public final TariffsLocator getTimeSource() {
        return ncdProvider.get();
    }

    /**
     * Forwards to getObjectPairHolder on the installation component.
     */
    @Override
    public final ObjectPairHolder getEventBus() {
        ObjectPairHolder eventBus = installationComponent.getObjectPairHolder();
        Preconditions5.checkNotNull(eventBus);
        return eventBus;
    }

    @Override
    public final FeedInTariffValidator getTaskRunner() {
        FeedInTariffValidator taskRunner = installationComponent.getTaskRunner();
        Preconditions5.checkNotNull(taskRunner);
        return taskRunner;
    }

    /**
     * Adapts the installation component's model manager into a Factory, reading it anew on each
     * get(), so ServiceFactory21 can take it as a provider.
     */
    public static final class InstallationModelProvider implements Factory {
        public final InstallationGatewayProvider component;

        @Override
        public final Object get() {
            InstallationModelManager manager = component.getModelManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        public InstallationModelProvider(InstallationGatewayProvider component) {
            super();
            this.component = component;
        }
    }

    /**
     * Adapts the parent's connection manager into a Factory input for ServiceFactory21, fetching
     * it on each get().
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final AppComponent component;

        @Override
        public final Object get() {
            ConnectionManager manager = component.getConnectionManager();
            Preconditions5.checkNotNull(manager);
            return manager;
        }

        public ConnectionManagerProvider(AppComponent component) {
            super();
            this.component = component;
        }
    }

    /**
     * Supplies the parent's Context to ForecastServiceProvider on each get().
     */
    public static final class ContextProvider implements Factory {
        public final AppComponent component;

        @Override
        public final Object get() {
            Context context = component.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }

        public ContextProvider(AppComponent component) {
            super();
            this.component = component;
        }
    }

    /**
     * Supplies the parent's FeatureFlagManager, read through getClock, to ForecastServiceProvider.
     */
    public static final class DataProvider implements Factory {
        public final AppComponent component;

        @Override
        public final Object get() {
            FeatureFlagManager clock = component.getClock();
            Preconditions5.checkNotNull(clock);
            return clock;
        }

        public DataProvider(AppComponent component) {
            super();
            this.component = component;
        }
    }
}
