/*
 * Dagger factory that serves two bindings from one class. Kind 0 returns the onboarding manager
 * from the ScreenViewModel2 component, and every other kind returns its environment holder. Either
 * value is passed through Preconditions5.checkNotNullFromProvides before it is returned.
 */
package unnamed;

import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import dagger.internal.Factory;

public final class OnboardingProviderFactory implements Factory {
    public final int kind;
    public final ScreenViewModel2 component;

    public OnboardingProviderFactory(ScreenViewModel2 screenViewModel2, int kind) {
        this.kind = kind;
        this.component = screenViewModel2;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ScreenViewModel2 appServices = this.component;
        switch (kind) {
            case 0:
                OnboardingManager onboardingManager = appServices.getOnboardingManager();
                Preconditions5.checkNotNullFromProvides(onboardingManager);
                return onboardingManager;
            default:
                EnvironmentHolder environmentHolder = appServices.getEnvironmentHolder();
                Preconditions5.checkNotNullFromProvides(environmentHolder);
                return environmentHolder;
        }
    }
}
