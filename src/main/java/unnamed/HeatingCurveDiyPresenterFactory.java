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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;

    public HeatingCurveDiyPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    @Override
    public HeatingCurveDiyPresenter get() {
        return new HeatingCurveDiyPresenter(
                (HeatingCurveDiyManager) p0.get(),
                (PopupNotificationRepository) p1.get(),
                (ScreenContext2) p2.get(),
                (Integer) p3.get(),
                (InstallationModelManager) p4.get(),
                (ConnectionManager) p5.get(),
                (NotificationView3) p6.get());
    }
}
