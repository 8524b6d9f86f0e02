package unnamed;

import javax.inject.Provider;

/**
 * Builds the SavingsOverviewRootPresenter from the providers SavingsOverviewRootFragment.kt hands
 * it (a new presenter per call; the caller scopes it with DoubleCheck), in the style of
 * DetailsPresenterProvider: p0 the fragment (the view), p1 the NavigationManager
 * (RootComponentProvider(appComponent, 13)), p2 the navigation flag. p3
 * (RootGatewayProvider(installation component, 2), declared nowhere) is held: nothing in this tree
 * shows what the presenter takes from it.
 * Assumption: p1 is taken as the NavigationManager because the sibling details screen's
 * ComponentEntryProvider(component, 13) gives one; nothing shows it for this screen
 * (DependencyProvider7 13 = InstallationRepository).
 */
public final class RootPresenterProvider implements Provider<SavingsOverviewRootPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public RootPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public SavingsOverviewRootPresenter get() {
        switch (kind) {
            case 3:
                // SavingsOverviewRootFragment.kt
                return new SavingsOverviewRootPresenter(
                    (SavingsOverviewRootView) p0.get(),
                    (NavigationManager) p1.get(),
                    (Boolean) p2.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
