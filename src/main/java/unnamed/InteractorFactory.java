package unnamed;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

/**
 * Switching provider over four providers: get() builds the object of the kind fixed at construction
 * from their values (a new one on every call). Kinds that no caller is known to need are not wired
 * and fail like Dagger's switching providers.
 */
public final class InteractorFactory implements Factory {
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final int kind;

    public InteractorFactory(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, int kind) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                // DhwHysteresisFragment.kt: the screen's freemium manager, from the installation
                // repository (AppManagerProvider 4), the installation's monetization manager
                // (InstallationManagerProvider 1), the feature navigator (UseCaseFactory 2) and the
                // monetization texts (MapperFactory 4)
                // SystemSettingsFragment.kt builds the same case for CircuitOperatingModeViewModel's
                // freemium manager (ComponentProvider3 23, ComponentEntry 19, ScreenFactoryProvider 2,
                // MapperFactory 4)
                return new FreemiumManager(
                        (InstallationRepository) firstProvider.get(),
                        (MonetizationManager) secondProvider.get(),
                        (MonetizationFeatureNavigator) thirdProvider.get(),
                        (MonetizationLocator) fourthProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
