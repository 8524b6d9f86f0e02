/*
 * Builds a SavingsRecommendationsPresenter from four providers, with the branch chosen by kind.
 * For kind 4, get takes one value from each provider and casts them to the view, the navigation
 * manager, the recommendations provider and the recommendation source factory, passing them in
 * that order. A provider yielding another type causes a ClassCastException. Any other kind throws
 * an AssertionError carrying the kind.
 */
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
    /**
     * The fields are raw Providers; get casts each value to the constructor parameter it feeds.
     */
    public final Provider savingsRecommendationsViewProvider;
    public final Provider navigationManagerProvider;
    public final Provider recommendationsProviderProvider;
    public final Provider recommendationSourceFactoryProvider;
    /**
     * Selects the branch in get; only 4 builds a presenter.
     */
    public final int kind;

    public RecommendationsPresenterProvider(Provider savingsRecommendationsViewProvider, Provider navigationManagerProvider, Provider recommendationsProviderProvider, Provider recommendationSourceFactoryProvider, int kind) {
        this.savingsRecommendationsViewProvider = savingsRecommendationsViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.recommendationsProviderProvider = recommendationsProviderProvider;
        this.recommendationSourceFactoryProvider = recommendationSourceFactoryProvider;
        this.kind = kind;
    }

    @Override
    public SavingsRecommendationsPresenter get() {
        // Arguments are evaluated left to right, so the view provider is queried first and the
        // source factory provider last.
        switch (kind) {
            case 4:
                // SavingsRecommendationsFragment.kt
                return new SavingsRecommendationsPresenter(
                    (SavingsRecommendationsView) savingsRecommendationsViewProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (RecommendationsProvider) recommendationsProviderProvider.get(),
                    (RecommendationSourceFactory) recommendationSourceFactoryProvider.get());
            default:
                // For example, kind 0 ends here with AssertionError(0).
                throw new AssertionError(kind);
        }
    }
}
