/*
 * Dagger factory that builds one of three objects from four provider slots, with the choice fixed
 * by caseIndex. Index 0 assembles the analysis repositories, index 1 the onboarding manager, and
 * any other index the room-control welcome presenter. Each get call pulls every needed value fresh
 * from the providers, first to fourth, and returns a new instance.
 */
package unnamed;

import com.zenbetor.vicare.service.onboarding.OnboardingManagerImpl;
import com.zenbetor.vicare.service.onboarding.OnboardingPagesSource;
import com.zenbetor.viconnect.logic.analysis.hems.repository.EnergyAnalysisRepository;
import com.zenbetor.viconnect.logic.analysis.hems.repository.ThermalAnalysisRepository;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProvider22 implements Factory {
    public final int caseIndex;
    /**
     * What each slot holds depends on caseIndex; the values are cast to the constructor parameter
     * types, so a slot wired with the wrong provider fails with ClassCastException in get.
     */
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public ServiceProvider22(Factory first, Factory second, Factory third, Factory fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
    }

    @Override
    public final Object get() {
        int idx = caseIndex;
        Factory fourth = fourthProvider;
        Factory third = thirdProvider;
        Factory second = secondProvider;
        Factory first = firstProvider;
        // Providers are queried first to fourth, which fixes the order in which any side effects
        // of their get calls run.
        switch (idx) {
            case 0: {
                InstallationRepository installationRepository =
                        (InstallationRepository) first.get();
                InstallationModelManager modelManager =
                        (InstallationModelManager) second.get();
                EnergyAnalysisRepository energyRepository =
                        (EnergyAnalysisRepository) third.get();
                ThermalAnalysisRepository thermalRepository =
                        (ThermalAnalysisRepository) fourth.get();
                // Index 0 needs an installation repository, a model manager and the energy and
                // thermal analysis repositories, in that slot order.
                return new AnalysisRepositories(installationRepository, modelManager, energyRepository, thermalRepository);
            }
            case 1: {
                AuthManager authManager = (AuthManager) first.get();
                InstallationRepository installationRepository =
                        (InstallationRepository) second.get();
                OnboardingPagesSource pagesSource =
                        (OnboardingPagesSource) third.get();
                FeatureFlagRepository flagRepository =
                        (FeatureFlagRepository) fourth.get();
                // Index 1 takes the auth manager first, then the installation repository, the
                // onboarding pages source and the feature flag repository.
                return new OnboardingManagerImpl(authManager, installationRepository, pagesSource, flagRepository);
            }
            default: {
                // The default branch also casts the first three providers to concrete classes, so
                // they must be a DependencyProvider9, a ServiceProvider11 and an InstanceFactory.
                InstallationModelManager modelManager = (InstallationModelManager) ((DependencyProvider9) first).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider11) second).get();
                // The view is read straight from the InstanceFactory's instance field rather than
                // through get, so every call receives the same object.
                SmartChargingView smartChargingView = (SmartChargingView) ((InstanceFactory) third).instance;
                NavigationManager navigationManager = (NavigationManager) fourth.get();
                return new DashboardRoomControlWelcomePresenter(modelManager, connectionManager, smartChargingView, navigationManager);
            }
        }
    }
}
