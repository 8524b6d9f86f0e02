package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Optional;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an app-wide object from one provider, chosen by kind (the two-argument provider calls of
 * ModuleDependencies). Kind 2 is the optional installation model manager of the current gateway
 * component, kind 3 the AuthSessionProvider over the sessions' component cache, kind 12 the
 * settings continuation (CrashSettingsContinuation) over the shared-preferences configuration
 * source. Every get() builds a new object.
 */
public final class ProviderFactory49 implements Factory {
    public final Factory provider;
    public final int kind;

    public ProviderFactory49(Object module, Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public ProviderFactory49(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new OptionalSupplier<>(new ModelManagerSupplier((OptionalSupplier) this.provider.get()));
            case 3:
                return new AuthSessionProvider((SessionComponentCache) this.provider.get());
            case 12:
                return new CrashSettingsContinuation(this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }

    /**
     * Reads the gateway component at call time, so it gives the installation model manager of the
     * component present then, or null when there is none.
     */
    public static final class ModelManagerSupplier implements Provider<InstallationModelManager> {
        public final OptionalSupplier<InstallationGatewayProvider> gatewaySupplier;

        public ModelManagerSupplier(OptionalSupplier<InstallationGatewayProvider> gatewaySupplier) {
            this.gatewaySupplier = gatewaySupplier;
        }

        @Override
        public final InstallationModelManager get() {
            Optional<InstallationGatewayProvider> gateway = this.gatewaySupplier.get();
            return gateway.isPresent() ? gateway.get().getInstallationModelManager() : null;
        }
    }
}
