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
    public final Provider connectionManagerProvider;
    public final Provider installationModelManagerProvider;
    public final Provider forgotPasswordViewProvider;
    public final Provider screenContext2Provider;
    public final Provider heatingCurveDiyManagerProvider;
    public final int kind;

    public PresenterFactory6(Provider connectionManagerProvider, Provider installationModelManagerProvider, Provider forgotPasswordViewProvider, Provider screenContext2Provider, Provider heatingCurveDiyManagerProvider, int kind) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.forgotPasswordViewProvider = forgotPasswordViewProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.kind = kind;
    }

    @Override
    public HeatingCurveDiyEtrvInfoPresenter get() {
        switch (kind) {
            case 0:
                return new HeatingCurveDiyEtrvInfoPresenter(
                        (InstallationModelManager) installationModelManagerProvider.get(),
                        (ConnectionManager) connectionManagerProvider.get(),
                        (ForgotPasswordView) forgotPasswordViewProvider.get(),
                        (ScreenContext2) screenContext2Provider.get(),
                        (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
