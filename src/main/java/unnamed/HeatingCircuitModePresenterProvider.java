/*
 * Supplies a HeatingCircuitModePresenter built from nine injected providers, one per constructor
 * argument. Each get call asks every provider for a value in argument order, casts it to that
 * parameter's type and passes the results to the presenter's constructor. Nothing is cached in
 * this class.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingCircuitModePresenter from the providers OperatingModeChooserFragment4.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class HeatingCircuitModePresenterProvider implements Provider<HeatingCircuitModePresenter> {
    /**
     * All nine are raw Providers, so a type mismatch only surfaces as a ClassCastException when
     * get casts the value.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider titleFormatterProvider;
    /**
     * Must supply an Integer; the cast in get fails on any other type.
     */
    public final Provider circuitIndexProvider;
    public final Provider modeValidatorProvider;
    public final Provider viewStateProvider;
    public final Provider gatewayDeviceQueryProvider;
    public final Provider resourcesProvider;

    public HeatingCircuitModePresenterProvider(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider titleFormatterProvider, Provider circuitIndexProvider, Provider modeValidatorProvider, Provider viewStateProvider, Provider gatewayDeviceQueryProvider, Provider resourcesProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.titleFormatterProvider = titleFormatterProvider;
        this.circuitIndexProvider = circuitIndexProvider;
        this.modeValidatorProvider = modeValidatorProvider;
        this.viewStateProvider = viewStateProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public HeatingCircuitModePresenter get() {
        // Each provider's get runs once per call, in the order written; whether an argument is
        // shared between presenters depends on how that provider is scoped.
        return new HeatingCircuitModePresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (TitleFormatter) titleFormatterProvider.get(),
                (Integer) circuitIndexProvider.get(),
                (ModeValidator) modeValidatorProvider.get(),
                (OperatingModeChooserScreen.ViewState) viewStateProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
