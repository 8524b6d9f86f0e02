package unnamed;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen;
import javax.inject.Provider;

/**
 * Builds the SavingsOverviewDetailsPresenter from the providers
 * SavingsOverviewRedesignedDetailsFragment.kt hands it: each provider feeds the constructor
 * parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class DetailsPresenterProvider implements Provider<SavingsOverviewDetailsPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public DetailsPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public SavingsOverviewDetailsPresenter get() {
        switch (kind) {
            case 3:
                // SavingsOverviewRedesignedDetailsFragment.kt
                return new SavingsOverviewDetailsPresenter(
                    (SavingsHelpView) p0.get(),
                    (SavingsOverviewRedesginedDetailsScreen.DetailsConfig) p1.get(),
                    (NavigationManager) p2.get(),
                    (LoadRequest) p3.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
