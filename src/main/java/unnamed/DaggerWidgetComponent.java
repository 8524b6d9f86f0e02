package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Holds the widget's dependency providers. The nested providers fetch each dependency from the app
 * component on every get and keep no copy.
 */
public final class DaggerWidgetComponent implements WidgetComponent {
    public SessionGatewayLifecycleProvider sessionGatewayLifecycleProvider;
    public ContextProvider contextProvider;
    public Provider2<WidgetHooks> widgetHooksProvider;
    public AuthManagerProvider authManagerProvider;
    public Provider2<WidgetAnalytics> widgetAnalyticsProvider;
    public Provider2<SourceHolder> sourceHolderProvider;
    public InstallationRepositoryProvider installationRepositoryProvider;
    public Provider2<AppWidgetManager> appWidgetManagerProvider;
    public NavigatorProvider navigatorProvider;
    public Provider2<WidgetStateLoader> widgetStateLoaderProvider;
    public Provider2<InstallationLoader> installationLoaderProvider;
    public Provider2<WidgetInstallationSource> widgetInstallationSourceProvider;
    public WidgetStateFactory widgetStateFactory;
    public Provider2<WidgetDataSource> widgetDataSourceProvider;
    public Provider2<WidgetDataMapper> widgetDataMapperProvider;
    public Provider2<WidgetDataPresenter> widgetDataPresenterProvider;

    public static final class SessionGatewayLifecycleProvider implements Provider2 {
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

    public static final class ContextProvider implements Provider2 {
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

    public static final class AuthManagerProvider implements Provider2 {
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

    public static final class InstallationRepositoryProvider implements Provider2 {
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

    public static final class NavigatorProvider implements Provider2 {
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
    public static final class SessionStateFactoryProvider implements Provider2 {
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
