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
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider confirmationViewProvider;
    public final Provider screenContext2Provider;
    public final Provider heatingCurveDiyManagerProvider;

    public WaitInfoPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider confirmationViewProvider, Provider screenContext2Provider, Provider heatingCurveDiyManagerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.confirmationViewProvider = confirmationViewProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
    }

    @Override
    public WaitInfoPresenter get() {
        return new WaitInfoPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ConfirmationView) confirmationViewProvider.get(),
                (ScreenContext2) screenContext2Provider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get());
    }
}
