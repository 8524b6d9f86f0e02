package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import javax.inject.Provider;

/**
 * Builds the SavingsRecommendationsPresenter from the providers SavingsRecommendationsFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class RecommendationsPresenterProvider implements Provider<SavingsRecommendationsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public RecommendationsPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public SavingsRecommendationsPresenter get() {
        switch (kind) {
            case 4:
                // SavingsRecommendationsFragment.kt
                return new SavingsRecommendationsPresenter(
                    (SavingsRecommendationsView) p0.get(),
                    (NavigationManager) p1.get(),
                    (RecommendationsProvider) p2.get(),
                    (RecommendationSourceFactory) p3.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
