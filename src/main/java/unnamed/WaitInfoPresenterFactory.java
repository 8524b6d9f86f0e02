package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the WaitInfoPresenter from the providers HeatingCurveDiyWaitInfoFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck). Same shape as SeasonInfoPresenterFactory of the season-info page.
 */
public final class WaitInfoPresenterFactory implements Provider<WaitInfoPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;

    public WaitInfoPresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public WaitInfoPresenter get() {
        return new WaitInfoPresenter(
                (InstallationModelManager) p0.get(),
                (ConnectionManager) p1.get(),
                (ConfirmationView) p2.get(),
                (ScreenContext2) p3.get(),
                (HeatingCurveDiyManager) p4.get());
    }
}
