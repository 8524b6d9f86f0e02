/*
 * A Dagger factory that builds a new InstallationLoader on every get() from four injected
 * providers, so no instance is cached here.
 */
package unnamed;

import dagger.internal.Factory;

public final class InstallationLoaderFactory implements Factory {
    public final Factory<SessionGatewayLifecycle> sessionGatewayLifecycleProvider;
    public final Factory<AuthManager> authManagerProvider;
    public final Factory<InstallationRepository> installationRepositoryProvider;
    public final Factory<CompletableProvider2.PlaybackControls> settingsProvider;

    /**
     * The constructor parameter names differ from the fields they fill, so position decides where
     * each provider goes: the first argument becomes sessionGatewayLifecycleProvider.
     */
    public InstallationLoaderFactory(Factory<SessionGatewayLifecycle> exposedFeaturesProvider, Factory<AuthManager> authManagerProvider, Factory<InstallationRepository> installationModelHashMapProvider, Factory<CompletableProvider2.PlaybackControls> provider) {
        this.sessionGatewayLifecycleProvider = exposedFeaturesProvider;
        this.authManagerProvider = authManagerProvider;
        this.installationRepositoryProvider = installationModelHashMapProvider;
        this.settingsProvider = provider;
    }

    @Override
    public final Object get() {
        // The four providers are queried in constructor-argument order, each once per call.
        SessionGatewayLifecycle sessionGatewayLifecycle = this.sessionGatewayLifecycleProvider.get();
        AuthManager authManager = this.authManagerProvider.get();
        InstallationRepository installationRepository = this.installationRepositoryProvider.get();
        CompletableProvider2.PlaybackControls playbackControls = this.settingsProvider.get();
        return new InstallationLoader(sessionGatewayLifecycle, authManager, installationRepository, playbackControls);
    }
}
