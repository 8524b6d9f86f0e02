/*
 * Builds a new AnalyticsImpl each time get() is called, as a Dagger factory that holds one
 * Provider per constructor argument. The seven providers are queried in the same order as the
 * AnalyticsImpl constructor takes its arguments, and their values are passed straight through.
 * Whether repeated calls share collaborators depends on what each provider returns, not on this
 * class.
 */
package com.zenbetor.viconnect.logic.analytics;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import unnamed.AuthManager;
import unnamed.ConnectivityController;
import unnamed.OptionalSupplier;
import unnamed.TileSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory {
    public final Provider<AnalyticsService.AnalyticsEngine> engineProvider;
    public final Provider<AnalyticsService.FallbackEngine> fallbackEngineProvider;
    public final Provider<AuthManager> authManagerProvider;
    public final Provider<PausableLifecycle> lifecycleProvider;
    public final Provider<OptionalSupplier<InstallationModelManager>> installationModelManagerProvider;
    public final Provider<TileSettings> tileSettingsProvider;
    public final Provider<ConnectivityController> connectivityProvider;

    /**
     * Parameters arrive as raw Provider types and are assigned to the typed fields unchecked, so a
     * provider of the wrong type only fails later, when its value is used inside get().
     */
    public AnalyticsFactory(Provider engineProvider, Provider fallbackEngineProvider, Provider authManagerProvider, Provider lifecycleProvider, Provider installationModelManagerProvider, Provider tileSettingsProvider, Provider connectivityProvider) {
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
