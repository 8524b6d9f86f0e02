package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import javax.inject.Provider;

/**
 * Presenter factory chosen by kind. Kind 0 is built by HeatingCurveDiyEtrvInfoFragment.kt and gives the
 * HeatingCurveDiyEtrvInfoPresenter: slot 0 the connection manager, slot 1 the installation model manager,
 * slot 2 the view, slot 3 the step text source, slot 4 the DIY heating curve manager (a new presenter per
 * call; the caller scopes it with DoubleCheck). No other kind is built in this tree, so get() is typed by
 * kind 0's presenter.
 */
public final class PresenterFactory6 implements Provider<HeatingCurveDiyEtrvInfoPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final int kind;

    public PresenterFactory6(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.kind = kind;
    }

    @Override
    public HeatingCurveDiyEtrvInfoPresenter get() {
        switch (kind) {
            case 0:
                return new HeatingCurveDiyEtrvInfoPresenter(
                        (InstallationModelManager) p1.get(),
                        (ConnectionManager) p0.get(),
                        (ForgotPasswordView) p2.get(),
                        (ScreenContext2) p3.get(),
                        (HeatingCurveDiyManager) p4.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
