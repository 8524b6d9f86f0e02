/*
 * Creates a HeatingCurveDiyOptimisationDonePresenter on each get call from six stored providers.
 * Each provider is asked once, and its value is cast to the matching constructor parameter.
 * Besides the providers, which are fixed at construction, nothing is kept between calls.
 */
package unnamed;

import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDonePresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.optimisationdone.HeatingCurveDiyOptimisationDoneContract;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyOptimisationDonePresenter from the providers
 * HeatingCurveDiyOptimisationDoneFragment.kt hands it: each provider feeds the constructor
 * parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class OptimisationDonePresenterProvider implements Provider<HeatingCurveDiyOptimisationDonePresenter> {
    /**
     * Raw providers, so the type of each value is checked only by the cast in get.
     */
    public final Provider navigationManagerProvider;
    public final Provider heatingCurveDiyManagerProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider popupNotificationRepositoryProvider;
    public final Provider viewProvider;

    /**
     * Providers are kept as given, with no null check; a null one fails only inside get.
     */
    public OptimisationDonePresenterProvider(Provider navigationManagerProvider, Provider heatingCurveDiyManagerProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider popupNotificationRepositoryProvider, Provider viewProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public HeatingCurveDiyOptimisationDonePresenter get() {
        // The arguments follow the constructor's parameter order. A provider yielding another type
        // throws ClassCastException here. Each call asks every provider again, so sharing between
        // presenters depends on how each provider is scoped.
        return new HeatingCurveDiyOptimisationDonePresenter(
                (NavigationManager) navigationManagerProvider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (PopupNotificationRepository) popupNotificationRepositoryProvider.get(),
                (HeatingCurveDiyOptimisationDoneContract.View) viewProvider.get());
    }
}
