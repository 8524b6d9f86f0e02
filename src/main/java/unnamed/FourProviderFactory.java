/*
 * Builds a new OnboardingPresenter on each get call by asking each of five providers for one
 * constructor argument. The providers are raw, so their types are checked only by the casts in
 * get: a miswired provider fails with ClassCastException when get is called, not when the factory
 * is built. Only kind 4 produces a presenter.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.vicare.screen.onboarding.OnboardingPresenter;
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import javax.inject.Provider;

/**
 * Builds the OnboardingPresenter from the providers OnboardingFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class FourProviderFactory implements Provider<OnboardingPresenter> {
    /**
     * The provider fields are raw Provider types; the declared type of each is enforced only by
     * its cast in get.
     */
    public final Provider onboardingViewProvider;
    public final Provider onboardingManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider viewStateProvider;
    public final Provider resourcesProvider;
    /**
     * Picks the branch in get; 4 is the only value that builds anything.
     */
    public final int kind;

    public FourProviderFactory(Provider onboardingViewProvider, Provider onboardingManagerProvider, Provider navigationManagerProvider, Provider viewStateProvider, Provider resourcesProvider, int kind) {
        this.onboardingViewProvider = onboardingViewProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.viewStateProvider = viewStateProvider;
        this.resourcesProvider = resourcesProvider;
        this.kind = kind;
    }

    @Override
    public OnboardingPresenter get() {
        switch (kind) {
            // The arguments are passed in the OnboardingPresenter constructor's order: view,
            // manager, navigation manager, view state, then resources. Each provider is queried
            // afresh on every call.
            case 4:
                // OnboardingFragment.kt
                return new OnboardingPresenter(
                    (OnboardingView) onboardingViewProvider.get(),
                    (OnboardingManager) onboardingManagerProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (OnboardingScreen.ViewState) viewStateProvider.get(),
                    (Resources) resourcesProvider.get());
            // Any kind other than 4 throws an AssertionError carrying that kind, for example new
            // FourProviderFactory(..., 3).get().
            default:
                throw new AssertionError(kind);
        }
    }
}
