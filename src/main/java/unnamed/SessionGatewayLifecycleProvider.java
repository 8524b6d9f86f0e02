package unnamed;

import io.reactivex.Scheduler;
import dagger.internal.Factory;

/**
 * Builds a new SessionGatewayLifecycle on every get() call.
 */
public final class SessionGatewayLifecycleProvider implements Factory {
    public final Factory<AuthManager> configProvider;
    public final InstanceFactory clockSource;
    public final Factory<InstallationRepository> storageProvider;
    public final Factory<Scheduler> repositoryProvider;
    public final Factory<InstallationGatewayProvider.Factory> trackerProvider;

    public SessionGatewayLifecycleProvider(Factory configProvider, Factory storageProvider, ModuleProviderFactory trackerProvider, InstanceFactory clockSource, Factory repositoryProvider) {
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
        this.clockSource = clockSource;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Config and storage are wrapped by scopedOf and not resolved here. The tracker factory
        // and the scheduler are fetched immediately, on each call.
        // scopedOf gives a ScopedProvider2 here: the app component's providers already are one, any
        // other provider is wrapped in a new one.
        ScopedProvider2<AuthManager> scopedOf = (ScopedProvider2<AuthManager>) ScopedProvider2.scopedOf(this.configProvider);
        ScopedProvider2<InstallationRepository> scopedOf2 = (ScopedProvider2<InstallationRepository>) ScopedProvider2.scopedOf(this.storageProvider);
        InstallationGatewayProvider.Factory factory = this.trackerProvider.get();
        AppBuildConfiguration buildConfiguration = (AppBuildConfiguration) this.clockSource.instance;
        Scheduler scheduler = this.repositoryProvider.get();
        return new SessionGatewayLifecycle(scopedOf, scopedOf2, factory, scheduler);
    }
}
