/*
 * Holds the widget's providers and adapts the app-wide ModuleDependencies graph into Factory
 * instances. Each nested factory keeps a reference to ModuleDependencies and, on every get, reads
 * one provider from it. It passes the value through Preconditions5.ensureProvided and returns it.
 * Nothing is cached at this level, so any reuse of instances comes from the upstream provider.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import dagger.internal.Factory;

/**
 * The provider fields are public and non-final, and any value they hold is set from outside this
 * class. Several are raw Factory types, so the results of get need a cast where they are used.
 */
public final class DaggerWidgetComponent implements WidgetComponent {
    public SessionGatewayLifecycleProvider sessionGatewayLifecycleProvider;
    public ContextProvider contextProvider;
    public Factory widgetHooksProvider;
    public AuthManagerProvider authManagerProvider;
    public Factory widgetAnalyticsProvider;
    public Factory<SourceHolder> sourceHolderProvider;
    public InstallationRepositoryProvider installationRepositoryProvider;
    public Factory<AppWidgetManager> appWidgetManagerProvider;
    public NavigatorProvider navigatorProvider;
    public Factory widgetStateLoaderProvider;
    public Factory<InstallationLoader> installationLoaderProvider;
    public Factory widgetInstallationSourceProvider;
    public Factory widgetStateFactory;
    public Factory widgetDataSourceProvider;
    public Factory widgetDataMapperProvider;
    public Factory widgetDataPresenterProvider;

    /**
     * Unlike the other factories, this one reads the lazy holder modelLazy instead of a provider,
     * and casts the result to SessionGatewayLifecycle.
     */
    public static final class SessionGatewayLifecycleProvider implements Factory {
        public final ModuleDependencies dependencies;

        public SessionGatewayLifecycleProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            // modelLazy is the app graph's session gateway lifecycle placeholder; its delegate is set
            // while ModuleDependencies is built, so it is filled by the first get here.
            SessionGatewayLifecycle lifecycle = (SessionGatewayLifecycle) dependencies.modelLazy.get();
            Preconditions5.ensureProvided(lifecycle);
            return lifecycle;
        }
    }

    public static final class ContextProvider implements Factory {
        public final ModuleDependencies dependencies;

        public ContextProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            // The same pattern applies here: fetch from the app graph, pass through
            // ensureProvided, return.
            Context context = dependencies.contextProvider.get();
            Preconditions5.ensureProvided(context);
            return context;
        }
    }

    /**
     * Supplies the AuthManager that the graph's credentialStoreProvider returns.
     */
    public static final class AuthManagerProvider implements Factory {
        public final ModuleDependencies dependencies;

        public AuthManagerProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            AuthManager authManager = dependencies.credentialStoreProvider.get();
            Preconditions5.ensureProvided(authManager);
            return authManager;
        }
    }

    /**
     * Supplies the InstallationRepository held by the graph's sessionManagerProvider.
     */
    public static final class InstallationRepositoryProvider implements Factory {
        public final ModuleDependencies dependencies;

        public InstallationRepositoryProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            InstallationRepository repository = dependencies.sessionManagerProvider.get();
            Preconditions5.ensureProvided(repository);
            return repository;
        }
    }

    /**
     * Supplies the Navigator from the graph's appRouterProvider.
     */
    public static final class NavigatorProvider implements Factory {
        public final ModuleDependencies dependencies;

        public NavigatorProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            Navigator navigator = dependencies.appRouterProvider.get();
            Preconditions5.ensureProvided(navigator);
            return navigator;
        }
    }

    /**
     * Supplies the SessionStateFactory from the graph's themeProvider. Unlike the other nested
     * factories, it has no matching field in the component.
     */
    public static final class SessionStateFactoryProvider implements Factory {
        public final ModuleDependencies dependencies;

        public SessionStateFactoryProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            SessionStateFactory factory = dependencies.themeProvider.get();
            Preconditions5.ensureProvided(factory);
            return factory;
        }
    }
}
