package com.zenbetor.viconnect.logic.analytics;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import unnamed.AuthManager;
import unnamed.ConnectivityController;
import unnamed.InstanceProvider;
import unnamed.OptionalSupplier;
import unnamed.PausableLifecycleProvider;
import unnamed.TileSettings;

/**
 * Every get() builds a new AnalyticsImpl, and each one registers its own session listener and
 * lifecycle binding. Callers that want a single service must keep the result.
 */
public final class AnalyticsFactory implements InstanceProvider {
    public final InstanceProvider<AnalyticsService.AnalyticsEngine> engineProvider;
    public final InstanceProvider<AnalyticsService.FallbackEngine> fallbackEngineProvider;
    public final InstanceProvider<AuthManager> authManagerProvider;
    public final InstanceProvider<PausableLifecycle> lifecycleProvider;
    public final InstanceProvider<OptionalSupplier<InstallationModelManager>> installationModelManagerProvider;
    public final InstanceProvider<TileSettings> tileSettingsProvider;
    public final InstanceProvider<ConnectivityController> connectivityProvider;

    public AnalyticsFactory(InstanceProvider engineProvider, InstanceProvider fallbackEngineProvider, InstanceProvider authManagerProvider, PausableLifecycleProvider lifecycleProvider, InstanceProvider installationModelManagerProvider, InstanceProvider tileSettingsProvider, InstanceProvider connectivityProvider) {
        this.engineProvider = engineProvider;
        this.fallbackEngineProvider = fallbackEngineProvider;
        this.authManagerProvider = authManagerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.tileSettingsProvider = tileSettingsProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved only when get() is called, not when the factory is
        // constructed.
        AnalyticsService.AnalyticsEngine engine = this.engineProvider.get();
        AnalyticsService.FallbackEngine fallbackEngine = this.fallbackEngineProvider.get();
        AuthManager authManager = this.authManagerProvider.get();
        PausableLifecycle lifecycle = this.lifecycleProvider.get();
        OptionalSupplier<InstallationModelManager> installationModelManager = this.installationModelManagerProvider.get();
        TileSettings tileSettings = this.tileSettingsProvider.get();
        ConnectivityController connectivity = this.connectivityProvider.get();
        return new AnalyticsImpl(engine, fallbackEngine, authManager, lifecycle, installationModelManager, tileSettings, connectivity);
    }
}
