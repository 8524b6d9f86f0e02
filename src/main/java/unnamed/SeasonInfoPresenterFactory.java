/*
 * Creates a new HeatingCurveSeasonInfoPresenter on each get call from five injected providers, one
 * for each constructor argument. Each get pulls a value from every provider in constructor order
 * and casts it to that parameter's type. Whether those dependencies are shared or fresh therefore
 * depends on the providers passed in, not on this class.
 */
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
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider splashViewProvider;
    public final Provider screenContext2Provider;
    public final Provider heatingCurveDiyManagerProvider;

    public SeasonInfoPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider splashViewProvider, Provider screenContext2Provider, Provider heatingCurveDiyManagerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.splashViewProvider = splashViewProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
    }

    @Override
    public HeatingCurveSeasonInfoPresenter get() {
        // The providers are raw types, so each cast is checked only at run time. A provider
        // returning the wrong type fails here with a ClassCastException when a presenter is built,
        // not when the factory is constructed.
        return new HeatingCurveSeasonInfoPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (SplashView) splashViewProvider.get(),
                (ScreenContext2) screenContext2Provider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get());
    }
}
