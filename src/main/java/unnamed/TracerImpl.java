package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * The geofencing workers' service component on the app component. The system-service providers
 * read the application context at each get(); the power manager, package name and context come
 * from the app component.
 */
public final class TracerImpl implements ServiceComponent {
    public final ModuleDependencies appComponent;
    public final Factory<Context> contextProvider;
    public final Factory usageStatsManagerProvider;
    public final Factory powerManagerProvider;
    public final Factory activityManagerProvider;
    public final Factory<String> packageNameProvider;

    public TracerImpl(ModuleDependencies appComponent) {
        this.appComponent = appComponent;
        this.contextProvider = appComponent.contextProvider;
        this.usageStatsManagerProvider = new SystemServiceProvider(appComponent.contextProvider, "usagestats");
        this.powerManagerProvider = appComponent.powerProvider;
        this.activityManagerProvider = new SystemServiceProvider(appComponent.contextProvider, "activity");
        this.packageNameProvider = appComponent.regionProvider;
    }

    @Override
    public final TracerImpl getServiceComponent() {
        return this;
    }

    /**
     * Gives the named system service of the context; a missing service throws
     * NullPointerException.
     */
    public static final class SystemServiceProvider implements Factory {
        public final Factory<Context> contextProvider;
        public final String name;

        public SystemServiceProvider(Factory<Context> contextProvider, String name) {
            this.contextProvider = contextProvider;
            this.name = name;
        }

        @Override
        public final Object get() {
            Object systemService = this.contextProvider.get().getSystemService(this.name);
            systemService.getClass();
            return systemService;
        }
    }
}
