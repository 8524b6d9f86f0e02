package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter of the commissioning overview screen (CommissioningOverviewFragment) from the six providers the
 * fragment passes, in OnboardingOverviewPresenter's constructor order: the screen, the overview (WizardView), whether
 * the installation has several gateways, the navigation manager, the installation repository and the feature flags.
 * Every call builds a new presenter; the fragment scopes it with DoubleCheck. No first-commit switch builds it.
 */
public final class CommissioningOverviewPresenterProvider implements Factory {
    public final Provider view;
    public final Provider overviewView;
    public final Provider multiGateway;
    public final Provider navigationManager;
    public final Provider installationRepository;
    public final Provider featureFlags;

    public CommissioningOverviewPresenterProvider(Provider view, Provider overviewView, Provider multiGateway,
            Provider navigationManager, Provider installationRepository, Provider featureFlags) {
        this.view = view;
        this.overviewView = overviewView;
        this.multiGateway = multiGateway;
        this.navigationManager = navigationManager;
        this.installationRepository = installationRepository;
        this.featureFlags = featureFlags;
    }

    @Override
    public Object get() {
        return new OnboardingOverviewPresenter(
                (OnboardingOverviewView) view.get(),
                (WizardView) overviewView.get(),
                (Boolean) multiGateway.get(),
                (NavigationManager) navigationManager.get(),
                (InstallationRepository) installationRepository.get(),
                (FeatureFlagManager) featureFlags.get());
    }
}
