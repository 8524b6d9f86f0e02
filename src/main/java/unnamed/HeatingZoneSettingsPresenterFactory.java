/*
 * Supplies HeatingZoneSettingsPresenter instances through javax.inject.Provider. The constructor
 * only stores eight providers. Each get() pulls one value from every provider, casts it to the
 * matching presenter parameter type and passes them all to the presenter constructor. The fields
 * are raw Provider, so a provider that yields the wrong type fails with ClassCastException inside
 * get(), not when the factory is built.
 */
package unnamed;

import android.content.res.Resources;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the HeatingZoneSettingsPresenter from the providers HeatingZoneSettingsFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class HeatingZoneSettingsPresenterFactory implements Provider<HeatingZoneSettingsPresenter> {
    /**
     * Raw providers, read only by get(); none is null-checked here, so a null one surfaces as
     * NullPointerException on the first get().
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider levelSettingViewProvider;
    public final Provider zoneIdProvider;
    public final Provider heatingZoneTitleProviderProvider;
    public final Provider navigationManagerProvider;
    public final Provider gatewayDeviceQueryProvider;
    public final Provider resourcesProvider;

    public HeatingZoneSettingsPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider levelSettingViewProvider, Provider zoneIdProvider, Provider heatingZoneTitleProviderProvider, Provider navigationManagerProvider, Provider gatewayDeviceQueryProvider, Provider resourcesProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.levelSettingViewProvider = levelSettingViewProvider;
        this.zoneIdProvider = zoneIdProvider;
        this.heatingZoneTitleProviderProvider = heatingZoneTitleProviderProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.gatewayDeviceQueryProvider = gatewayDeviceQueryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in field order, each
     * exactly once per call; a provider that throws stops the call before any presenter is
     * created.
     */
    @Override
    public HeatingZoneSettingsPresenter get() {
        return new HeatingZoneSettingsPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (LevelSettingView) levelSettingViewProvider.get(),
                (String) zoneIdProvider.get(),
                (HeatingZoneTitleProvider) heatingZoneTitleProviderProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (GatewayDeviceQuery) gatewayDeviceQueryProvider.get(),
                (Resources) resourcesProvider.get());
    }
}
