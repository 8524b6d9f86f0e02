package unnamed;

/**
 * Builds a new InstallationLoader on every get, and no instance is cached here.
 */
public final class InstallationLoaderFactory implements Provider2 {
    public final Provider2<SessionGatewayLifecycle> sessionGatewayLifecycleProvider;
    public final Provider2<AuthManager> authManagerProvider;
    public final Provider2<InstallationRepository> installationRepositoryProvider;
    public final Provider2<CompletableProvider2.PlaybackControls> settingsProvider;

    /**
     * Parameter names differ from the fields they fill. Assignment goes by position, so argument
     * order must match.
     */
    public InstallationLoaderFactory(Provider2<SessionGatewayLifecycle> exposedFeaturesProvider, Provider2<AuthManager> authManagerProvider, Provider2<InstallationRepository> installationModelHashMapProvider, Provider2<CompletableProvider2.PlaybackControls> provider) {
        this.sessionGatewayLifecycleProvider = exposedFeaturesProvider;
        this.authManagerProvider = authManagerProvider;
        this.installationRepositoryProvider = installationModelHashMapProvider;
        this.settingsProvider = provider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in constructor-argument order on each call.
        SessionGatewayLifecycle sessionGatewayLifecycle = this.sessionGatewayLifecycleProvider.get();
        AuthManager authManager = this.authManagerProvider.get();
        InstallationRepository installationRepository = this.installationRepositoryProvider.get();
        CompletableProvider2.PlaybackControls playbackControls = this.settingsProvider.get();
        return new InstallationLoader(sessionGatewayLifecycle, authManager, installationRepository, playbackControls);
    }
}
