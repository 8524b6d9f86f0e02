package unnamed;

import javax.inject.Provider;

/**
 * Builds the SavingsOverviewRootPresenter from the providers SavingsOverviewRootFragment.kt hands
 * it (a new presenter per call; the caller scopes it with DoubleCheck), in the style of
 * DetailsPresenterProvider: savingsOverviewRootViewProvider the fragment (the view),
 * navigationManagerProvider the NavigationManager (RootComponentProvider(appComponent, 13)),
 * showNavigationProvider the navigation flag. gatewayProvider (RootGatewayProvider(installation
 * component, 2), declared nowhere) is held: nothing in this tree shows what the presenter takes
 * from it.
 * Assumption: navigationManagerProvider is taken as the NavigationManager because the sibling
 * details screen's ComponentEntryProvider(component, 13) gives one; nothing shows it for this screen
 * (DependencyProvider7 13 = InstallationRepository).
 */
public final class RootPresenterProvider implements Provider<SavingsOverviewRootPresenter> {
    public final Provider savingsOverviewRootViewProvider;
    public final Provider navigationManagerProvider;
    public final Provider showNavigationProvider;
    public final Provider gatewayProvider;
    public final int kind;

    public RootPresenterProvider(Provider savingsOverviewRootViewProvider, Provider navigationManagerProvider, Provider showNavigationProvider, Provider gatewayProvider, int kind) {
        this.savingsOverviewRootViewProvider = savingsOverviewRootViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.showNavigationProvider = showNavigationProvider;
        this.gatewayProvider = gatewayProvider;
        this.kind = kind;
    }

    @Override
    public SavingsOverviewRootPresenter get() {
        switch (kind) {
            case 3:
                // SavingsOverviewRootFragment.kt
                return new SavingsOverviewRootPresenter(
                    (SavingsOverviewRootView) savingsOverviewRootViewProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (Boolean) showNavigationProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
