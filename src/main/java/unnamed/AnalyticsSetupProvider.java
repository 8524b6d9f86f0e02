/*
 * Supplies an AnalyticsSetup on request by reading five dependencies from raw Factory providers
 * and casting each one to the type the constructor expects. The constructor only stores the
 * providers, and all the work happens in get.
 */
package unnamed;

import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import dagger.internal.Factory;

/**
 * Builds the AnalyticsSetup from the auth manager, the installation model, the session lifecycle,
 * the process lifecycle and the build configuration. Every get() builds a new object.
 */
public final class AnalyticsSetupProvider implements Factory {
    /**
     * The providers are untyped, so a provider that returns the wrong kind of object is only
     * caught by the cast in get, as a ClassCastException.
     */
    public final Factory authManagerProvider;
    public final Factory installationModelProvider;
    public final Factory lifecycleProvider;
    public final Factory processLifecycleProvider;
    public final Factory buildConfigurationProvider;
    public final int kind;

    public AnalyticsSetupProvider(Factory authManagerProvider, Factory installationModelProvider, Factory lifecycleProvider,
            Factory processLifecycleProvider, Factory buildConfigurationProvider, int kind) {
        this.kind = kind;
        this.authManagerProvider = authManagerProvider;
        this.installationModelProvider = installationModelProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.processLifecycleProvider = processLifecycleProvider;
        this.buildConfigurationProvider = buildConfigurationProvider;
    }

    @Override
    public final Object get() {
        // Each call asks all five providers again, in the order of AnalyticsSetup's constructor
        // arguments. Nothing is cached, so every call returns a separate AnalyticsSetup.
        return new AnalyticsSetup((AuthManager) this.authManagerProvider.get(),
                (OptionalSupplier<InstallationModelManager>) this.installationModelProvider.get(),
                (PausableLifecycle) this.lifecycleProvider.get(), (LifecycleManager) this.processLifecycleProvider.get(),
                (AppBuildConfiguration) this.buildConfigurationProvider.get());
    }
}
