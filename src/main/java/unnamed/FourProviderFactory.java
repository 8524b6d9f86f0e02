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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public FourProviderFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public OnboardingPresenter get() {
        switch (kind) {
            case 4:
                // OnboardingFragment.kt
                return new OnboardingPresenter(
                    (OnboardingView) p0.get(),
                    (OnboardingManager) p1.get(),
                    (NavigationManager) p2.get(),
                    (OnboardingScreen.ViewState) p3.get(),
                    (Resources) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
