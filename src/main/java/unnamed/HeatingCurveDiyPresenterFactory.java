/*
 * Creates a HeatingCurveDiyPresenter on each get call by taking one value from each of seven
 * providers, casting it to the constructor's parameter type and passing them in constructor order.
 * Nothing is cached here, so two calls yield two presenters, each with dependencies fetched again
 * from every provider.
 */
package unnamed;

import com.zenbetor.vicare.screen.heatingcurvediy.base.HeatingCurveDiyPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyPresenter from the providers HeatingCurveDiyActivity.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class HeatingCurveDiyPresenterFactory implements Provider<HeatingCurveDiyPresenter> {
    /**
     * Raw Provider fields: each cast in get is checked only at run time and fails with
     * ClassCastException on a value of the wrong type.
     */
    public final Provider heatingCurveDiyManagerProvider;
    public final Provider popupNotificationRepositoryProvider;
    public final Provider screenContext2Provider;
    /**
     * Its value is cast to Integer, the only boxed type among the presenter's arguments.
     */
    public final Provider circuitIndexProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider notificationView3Provider;

    public HeatingCurveDiyPresenterFactory(Provider heatingCurveDiyManagerProvider, Provider popupNotificationRepositoryProvider, Provider screenContext2Provider, Provider circuitIndexProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider notificationView3Provider) {
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.circuitIndexProvider = circuitIndexProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.notificationView3Provider = notificationView3Provider;
    }

    @Override
    public HeatingCurveDiyPresenter get() {
        // Providers are asked in argument order, left to right; if one throws, the later ones are
        // not called and no presenter is made.
        return new HeatingCurveDiyPresenter(
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get(),
                (PopupNotificationRepository) popupNotificationRepositoryProvider.get(),
                (ScreenContext2) screenContext2Provider.get(),
                (Integer) circuitIndexProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NotificationView3) notificationView3Provider.get());
    }
}
