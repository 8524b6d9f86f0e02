/*
 * Supplies HeatingZoneOperatingModeViewModel instances for dependency injection. It keeps nine
 * providers, one per constructor parameter. On each get it asks every provider for its current
 * value and passes the values in parameter order to a new view model.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingZoneOperatingModeViewModel from the providers OperatingModeChooserFragment8.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class HeatingZoneOperatingModeViewModel_Factory implements Provider<HeatingZoneOperatingModeViewModel> {
    /**
     * The providers are raw, so their value types are checked only by the casts in get; a provider
     * wired to the wrong slot compiles and then fails there with ClassCastException.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider zoneIdProvider;
    public final Provider operatingModeCallbackProvider;
    public final Provider chooserViewProvider;
    public final Provider viewStateProvider;
    public final Provider gatewayDeviceQueryProvider;
    public final Provider resourcesProvider;

    /**
     * Parameter order follows the view model's constructor, and callers must pass the providers in
     * this same order.
     */
    public HeatingZoneOperatingModeViewModel_Factory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider zoneIdProvider, Provider operatingModeCallbackProvider, Provider chooserViewProvider, Provider viewStateProvider, Provider gatewayDeviceQueryProvider, Provider resourcesProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.zoneIdProvider = zoneIdProvider;
        this.operatingModeCallbackProvider = operatingModeCallbackProvider;
        this.chooserViewProvider = chooserViewProvider;
        this.viewStateProvider = viewStateProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Does no null check: a provider returning null passes null straight into the constructor,
     * because casting null succeeds.
     */
    @Override
    public HeatingZoneOperatingModeViewModel get() {
        // Each provider's get runs on every call, in parameter order, and whatever a provider
        // returns, shared or new, is what this view model receives.
        return new HeatingZoneOperatingModeViewModel(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (String) zoneIdProvider.get(),
                (OperatingModeCallback) operatingModeCallbackProvider.get(),
                (ChooserView) chooserViewProvider.get(),
                (OperatingModeChooserScreen.ViewState) viewStateProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
