package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class GatewayServiceProvider implements Factory {
    public final Object component;
    public final int index;

    public GatewayServiceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                // HeatingCircuitFragment.kt: feeds HeatingCircuitDetailsPresenterFactory() at
                // argument 6, which its get() casts to Session
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getSession());
            case 5:
                // SavingsRecommendationsFragment.kt: argument 2 of CompositeProvider(.., 3) =
                // RecommendationSourceFactory(.., InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            default:
                throw new AssertionError(index);
        }
    }
}
