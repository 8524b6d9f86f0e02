package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import dagger.internal.Factory;

/**
 * Holds the widget's dependency providers. The nested providers fetch each dependency from the app
 * component on every get and keep no copy.
 */
public final class DaggerWidgetComponent implements WidgetComponent {
    public SessionGatewayLifecycleProvider sessionGatewayLifecycleProvider;
    public ContextProvider contextProvider;
    public Factory<WidgetHooks> widgetHooksProvider;
    public AuthManagerProvider authManagerProvider;
    public Factory<WidgetAnalytics> widgetAnalyticsProvider;
    public Factory<SourceHolder> sourceHolderProvider;
    public InstallationRepositoryProvider installationRepositoryProvider;
    public Factory<AppWidgetManager> appWidgetManagerProvider;
    public NavigatorProvider navigatorProvider;
    public Factory<WidgetStateLoader> widgetStateLoaderProvider;
    public Factory<InstallationLoader> installationLoaderProvider;
    public Factory<WidgetInstallationSource> widgetInstallationSourceProvider;
    public WidgetStateFactory widgetStateFactory;
    public Factory<WidgetDataSource> widgetDataSourceProvider;
    public Factory<WidgetDataMapper> widgetDataMapperProvider;
    public Factory<WidgetDataPresenter> widgetDataPresenterProvider;

    public static final class SessionGatewayLifecycleProvider implements Factory {
        public final ModuleDependencies dependencies;

        public SessionGatewayLifecycleProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            // The cast assumes AppComponentImpl. Any other ModuleDependencies fails with
            // ClassCastException on the first get, not at construction.
            SessionGatewayLifecycle lifecycle = (SessionGatewayLifecycle) ((AppComponentImpl) dependencies).sessionGatewayLifecycleProvider.get();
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
            // The same pattern applies here: cast, fetch from the app component, pass through
            // ensureProvided, return.
            Context context = ((AppComponentImpl) dependencies).contextProvider.get();
            Preconditions5.ensureProvided(context);
            return context;
        }
    }

    public static final class AuthManagerProvider implements Factory {
        public final ModuleDependencies dependencies;

        public AuthManagerProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            AuthManager authManager = ((AppComponentImpl) dependencies).authManagerProvider.get();
            Preconditions5.ensureProvided(authManager);
            return authManager;
        }
    }

    public static final class InstallationRepositoryProvider implements Factory {
        public final ModuleDependencies dependencies;

        public InstallationRepositoryProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            InstallationRepository repository = ((AppComponentImpl) dependencies).installationRepositoryProvider.get();
            Preconditions5.ensureProvided(repository);
            return repository;
        }
    }

    public static final class NavigatorProvider implements Factory {
        public final ModuleDependencies dependencies;

        public NavigatorProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            Navigator navigator = ((AppComponentImpl) dependencies).navigatorProvider.get();
            Preconditions5.ensureProvided(navigator);
            return navigator;
        }
    }

    /**
     * Follows the same pattern for the session state factory.
     */
    public static final class SessionStateFactoryProvider implements Factory {
        public final ModuleDependencies dependencies;

        public SessionStateFactoryProvider(ModuleDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            SessionStateFactory factory = ((AppComponentImpl) dependencies).sessionStateFactoryProvider.get();
            Preconditions5.ensureProvided(factory);
            return factory;
        }
    }
}
