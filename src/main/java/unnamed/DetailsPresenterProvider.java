/*
 * Supplies a SavingsOverviewDetailsPresenter by pulling one value from each of four providers and
 * passing them, cast to the constructor's parameter types, in the order help view, details config,
 * navigation manager and load request. The kind picks the recipe, and only kind 3 is handled.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import javax.inject.Provider;

/**
 * Builds the SavingsOverviewDetailsPresenter from the providers
 * SavingsOverviewRedesignedDetailsFragment.kt hands it: each provider feeds the constructor
 * parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class DetailsPresenterProvider implements Provider<SavingsOverviewDetailsPresenter> {
    public final Provider savingsHelpViewProvider;
    public final Provider detailsConfigProvider;
    public final Provider navigationManagerProvider;
    public final Provider loadRequestProvider;
    /**
     * Selects the branch in get(); any value but 3 makes get() throw an AssertionError carrying
     * that value.
     */
    public final int kind;

    public DetailsPresenterProvider(Provider savingsHelpViewProvider, Provider detailsConfigProvider, Provider navigationManagerProvider, Provider loadRequestProvider, int kind) {
        this.savingsHelpViewProvider = savingsHelpViewProvider;
        this.detailsConfigProvider = detailsConfigProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.loadRequestProvider = loadRequestProvider;
        this.kind = kind;
    }

    @Override
    public SavingsOverviewDetailsPresenter get() {
        switch (kind) {
            // All four providers are called again on every get(), so their own scoping decides
            // whether dependencies are shared. A provider returning a value of another type fails
            // here with ClassCastException.
            case 3:
                // SavingsOverviewRedesignedDetailsFragment.kt
                return new SavingsOverviewDetailsPresenter(
                    (SavingsHelpView) savingsHelpViewProvider.get(),
                    (SavingsOverviewRedesginedDetailsScreen.DetailsConfig) detailsConfigProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (LoadRequest) loadRequestProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
