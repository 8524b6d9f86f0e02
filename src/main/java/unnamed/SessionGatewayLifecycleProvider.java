package unnamed;

import io.reactivex.Scheduler;

/**
 * Builds a new SessionGatewayLifecycle on every get() call.
 */
public final class SessionGatewayLifecycleProvider implements Provider2 {
    public final Provider2<AuthManager> configProvider;
    public final InstanceFactory clockSource;
    public final Provider2<InstallationRepository> storageProvider;
    public final Provider2<Scheduler> repositoryProvider;
    public final Provider2<InstallationGatewayProvider.Factory> trackerProvider;

    public SessionGatewayLifecycleProvider(Provider2 configProvider, Provider2 storageProvider, ModuleProviderFactory trackerProvider, InstanceFactory clockSource, Provider2 repositoryProvider) {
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
        LazyProvider scopedOf = ScopedProvider2.scopedOf(this.configProvider);
        LazyProvider scopedOf2 = ScopedProvider2.scopedOf(this.storageProvider);
        InstallationGatewayProvider.Factory factory = this.trackerProvider.get();
        AppBuildConfiguration buildConfiguration = (AppBuildConfiguration) this.clockSource.instance;
        Scheduler scheduler = this.repositoryProvider.get();
        return new SessionGatewayLifecycle(scopedOf, scopedOf2, factory, scheduler);
    }
}
