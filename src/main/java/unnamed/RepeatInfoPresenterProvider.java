/*
 * Turns seven raw providers into one javax.inject Provider of the repeat presenter. The
 * constructor only stores them. Each get() pulls one value from every provider, casts it to its
 * parameter type and constructs a new presenter. Nothing is checked at construction, so a null
 * provider or one that yields the wrong type fails only when get() runs.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyRepeatPresenter from the providers HeatingCurveDiyRepeatInfoFragment.kt
 * hands it, in the presenter's constructor order (as ServiceFactory3 kind 1 does): each provider feeds
 * the constructor parameter of its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class RepeatInfoPresenterProvider implements Provider<HeatingCurveDiyRepeatPresenter> {
    /**
     * These are raw Provider fields, so the type each must yield is fixed only by its cast in
     * get().
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider userGuideActionsProvider;
    public final Provider heatingCurveDiyManagerProvider;
    public final Provider screenContext2Provider;
    public final Provider popupNotificationRepositoryProvider;

    /**
     * The parameter order matches the presenter constructor's argument order; swapping two
     * providers still compiles and only fails at the casts in get().
     */
    public RepeatInfoPresenterProvider(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider userGuideActionsProvider, Provider heatingCurveDiyManagerProvider, Provider screenContext2Provider, Provider popupNotificationRepositoryProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.userGuideActionsProvider = userGuideActionsProvider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
    }

    /**
     * Whether presenters built by separate calls share the same manager instances depends on the
     * scoping of the passed providers.
     */
    @Override
    public HeatingCurveDiyRepeatPresenter get() {
        // Java evaluates arguments left to right, so the providers' get() calls, and any side
        // effects they have, run in parameter order.
        return new HeatingCurveDiyRepeatPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (UserGuideActions) userGuideActionsProvider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get(),
                (ScreenContext2) screenContext2Provider.get(),
                (PopupNotificationRepository) popupNotificationRepositoryProvider.get());
    }
}
