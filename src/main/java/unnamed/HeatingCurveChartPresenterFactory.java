/*
 * Creates a HeatingCurveDiyChartPresenter on each get call. It takes one value from each of the
 * six providers, casts it to the matching constructor parameter type and passes them in
 * constructor order. The kind field picks what to build, and kind 1 is the only case handled.
 */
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
    /**
     * Raw Provider fields, so the casts in get are checked only at run time; a provider yielding
     * the wrong type throws ClassCastException there.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider settingsViewProvider;
    public final Provider viewStateProvider;
    public final Provider screenContext2Provider;
    public final Provider heatingCurveDiyManagerProvider;
    /**
     * Fixed at construction; any value but 1 makes every get call throw an AssertionError carrying
     * that value.
     */
    public final int kind;

    public HeatingCurveChartPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider settingsViewProvider, Provider viewStateProvider, Provider screenContext2Provider, Provider heatingCurveDiyManagerProvider, int kind) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.settingsViewProvider = settingsViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.screenContext2Provider = screenContext2Provider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.kind = kind;
    }

    @Override
    public HeatingCurveDiyChartPresenter get() {
        // The providers are called in parameter order, left to right, so one that throws stops the
        // later ones from being asked.
        switch (kind) {
            case 1:
                // HeatingCurveDiyChartFragment.kt
                return new HeatingCurveDiyChartPresenter(
                    (InstallationModelManager) installationModelManagerProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (SettingsView) settingsViewProvider.get(),
                    (BaseHeatingCurveScreen.ViewState) viewStateProvider.get(),
                    (ScreenContext2) screenContext2Provider.get(),
                    (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
