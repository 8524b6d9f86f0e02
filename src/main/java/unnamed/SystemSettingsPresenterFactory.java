/*
 * Turns twelve providers into a CircuitOperatingModeViewModel. get() calls each provider once,
 * casts the result to the type of the matching constructor parameter and passes the results in
 * field order. Nothing is cached here, so the caller's scoping decides whether one view model is
 * shared. A provider that yields an object of the wrong type fails with ClassCastException inside
 * get(), not when the factory is built.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import javax.inject.Provider;

/**
 * Builds the system settings presenter (CircuitOperatingModeViewModel) from the providers
 * SystemSettingsFragment.kt hands it: each provider feeds the constructor parameter at its
 * position (a new presenter per call; the caller scopes it with DoubleCheck).
 */
public final class SystemSettingsPresenterFactory implements Provider<CircuitOperatingModeViewModel> {
    /**
     * The fields are raw Provider, so types are checked only by the casts in get(). Their
     * declaration order mirrors both the constructor parameters and the view model's arguments.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider viewCallbacks11Provider;
    public final Provider navigationManagerProvider;
    public final Provider circuitNameSourceProvider;
    public final Provider heatingZoneTitleProviderProvider;
    public final Provider settingsProviderProvider;
    public final Provider heatingCurveDiyManagerProvider;
    public final Provider gatewayDeviceQueryProvider;
    public final Provider monetizationManagerProvider;
    public final Provider freemiumManagerProvider;
    public final Provider resourcesProvider;

    /**
     * Arguments must come in the view model's parameter order. Two providers swapped here still
     * compile and fail only at a cast in get(); if both yield objects that pass both casts, the
     * swap is not caught at all.
     */
    public SystemSettingsPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider viewCallbacks11Provider, Provider navigationManagerProvider, Provider circuitNameSourceProvider, Provider heatingZoneTitleProviderProvider,
                                          Provider settingsProviderProvider, Provider heatingCurveDiyManagerProvider, Provider gatewayDeviceQueryProvider, Provider monetizationManagerProvider, Provider freemiumManagerProvider, Provider resourcesProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewCallbacks11Provider = viewCallbacks11Provider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.circuitNameSourceProvider = circuitNameSourceProvider;
        this.heatingZoneTitleProviderProvider = heatingZoneTitleProviderProvider;
        this.settingsProviderProvider = settingsProviderProvider;
        this.heatingCurveDiyManagerProvider = heatingCurveDiyManagerProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.monetizationManagerProvider = monetizationManagerProvider;
        this.freemiumManagerProvider = freemiumManagerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Builds a new view model on each call. Provider results are not null-checked, and a null
     * passes through its cast unchanged to the constructor.
     */
    @Override
    public CircuitOperatingModeViewModel get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, from
        // installationModelManagerProvider to resourcesProvider. If one provider throws, the later
        // ones are never called.
        return new CircuitOperatingModeViewModel(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ViewCallbacks11) viewCallbacks11Provider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (CircuitNameSource) circuitNameSourceProvider.get(),
                (HeatingZoneTitleProvider) heatingZoneTitleProviderProvider.get(),
                (SettingsProvider) settingsProviderProvider.get(),
                (HeatingCurveDiyManager) heatingCurveDiyManagerProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get(),
                (MonetizationManager) monetizationManagerProvider.get(),
                (FreemiumManager) freemiumManagerProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
