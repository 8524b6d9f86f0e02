package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveSeasonInfoPresenter from the providers
 * HeatingCurveDiySeasonInfoFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class SeasonInfoPresenterFactory implements Provider<HeatingCurveSeasonInfoPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public SeasonInfoPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public HeatingCurveSeasonInfoPresenter get() {
        return new HeatingCurveSeasonInfoPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (SplashView) p2.get(),
                (ScreenContext2) p3.get(),
                (HeatingCurveDiyManager) p4.get());
    }
}
