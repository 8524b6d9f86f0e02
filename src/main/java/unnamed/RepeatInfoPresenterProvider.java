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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public RepeatInfoPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public HeatingCurveDiyRepeatPresenter get() {
        return new HeatingCurveDiyRepeatPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (NavigationManager) p2.get(),
                (UserGuideActions) p3.get(),
                (HeatingCurveDiyManager) p4.get(),
                (ScreenContext2) p5.get(),
                (PopupNotificationRepository) p6.get());
    }
}
