/*
 * Builds a new heating-curve welcome-back presenter each time get() is called, from six injected
 * providers. The constructor only stores the providers, and nothing is resolved until get(). get()
 * then reads each provider once, in constructor-parameter order, and casts each value to the
 * parameter type it feeds.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCurveDiyWelcomeBackPresenter from the providers
 * HeatingCurveDiyWelcomeBackFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class WelcomeBackPresenterFactory implements Provider<HeatingCurveDiyWelcomeBackPresenter> {
    /**
     * The providers are raw, so types are checked only by the casts in get(). A provider that
     * yields the wrong type fails there with ClassCastException, not when the factory is built.
     */
    public final Provider navigationManagerProvider;
    public final Provider heatingCurveDiyManagerProvider;
    public final Provider screenContext2Provider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider controlCallbacksProvider;

    /**
     * Nothing is checked here, so a null provider only shows up as a NullPointerException on the
     * first get().
     */
    public WelcomeBackPresenterFactory(Provider navigationManagerProvider, Provider heatingCurveDiyManagerProvider, Provider screenContext2Provider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider controlCallbacksProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.controlCallbacksProvider = controlCallbacksProvider;
    }

    @Override
    public HeatingCurveDiyWelcomeBackPresenter get() {
        // A new presenter is made on every call. Whether its dependencies are shared or fresh
        // depends only on what each provider returns.
        return new HeatingCurveDiyWelcomeBackPresenter(
                (NavigationManager) navigationManagerProvider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get(),
                (ScreenContext2) screenContext2Provider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ControlCallbacks) controlCallbacksProvider.get());
    }
}
