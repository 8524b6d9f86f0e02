package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.BaseHeatingCurveScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyChartPresenter from the providers HeatingCurveDiyChartFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class HeatingCurveChartPresenterFactory implements Provider<HeatingCurveDiyChartPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final int kind;

    public HeatingCurveChartPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.kind = kind;
    }

    @Override
    public HeatingCurveDiyChartPresenter get() {
        switch (kind) {
            case 1:
                // HeatingCurveDiyChartFragment.kt
                return new HeatingCurveDiyChartPresenter(
                    (InstallationModelManager) p0.get(),
                    (ConnectionManager) p1.get(),
                    (SettingsView) p2.get(),
                    (BaseHeatingCurveScreen.ViewState) p3.get(),
                    (ScreenContext2) p4.get(),
                    (HeatingCurveDiyManager) p5.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
