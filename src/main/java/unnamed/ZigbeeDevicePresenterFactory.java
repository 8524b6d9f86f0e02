/*
 * Supplies presenters for the Zigbee device settings screen by taking one value from each of
 * thirteen stored providers and passing them, cast to the constructor's parameter types, into
 * ZigbeeDevicePresenter. The providers are held as raw Provider types, so the casts in get are
 * where a binding of the wrong type surfaces, as a ClassCastException. The factory keeps no state
 * beyond the providers, and get asks every provider again on each call.
 */
package unnamed;

import android.content.ClipboardManager;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoDescriptorProvider;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettingsView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the ZigbeeDevicePresenter from the providers ZigbeeDeviceInfoFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class ZigbeeDevicePresenterFactory implements Provider<ZigbeeDevicePresenter> {
    /**
     * Raw providers, one per constructor parameter of the presenter, in the same order as the
     * constructor below and the arguments in get.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider zigbeeSettingsViewProvider;
    public final Provider navigationManagerProvider;
    public final Provider screenCloserProvider;
    public final Provider resourceProviderProvider;
    public final Provider deviceNameFormatterProvider;
    public final Provider screenTrackerProvider;
    public final Provider gatewayListenerRegistryProvider;
    public final Provider zigbeeDeviceInfoDescriptorProviderProvider;
    public final Provider deviceIdProvider;
    public final Provider finishOnBackProvider;
    public final Provider clipboardManagerProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until get runs.
     */
    public ZigbeeDevicePresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider zigbeeSettingsViewProvider, Provider navigationManagerProvider, Provider screenCloserProvider, Provider resourceProviderProvider, Provider deviceNameFormatterProvider, Provider screenTrackerProvider, Provider gatewayListenerRegistryProvider, Provider zigbeeDeviceInfoDescriptorProviderProvider, Provider deviceIdProvider, Provider finishOnBackProvider, Provider clipboardManagerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.zigbeeSettingsViewProvider = zigbeeSettingsViewProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.screenCloserProvider = screenCloserProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.deviceNameFormatterProvider = deviceNameFormatterProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.gatewayListenerRegistryProvider = gatewayListenerRegistryProvider;
        this.zigbeeDeviceInfoDescriptorProviderProvider = zigbeeDeviceInfoDescriptorProviderProvider;
        this.deviceIdProvider = deviceIdProvider;
        this.finishOnBackProvider = finishOnBackProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
    }

    /**
     * Invokes each provider's get exactly once, in field order, and the casts are unchecked at
     * compile time.
     */
    @Override
    public ZigbeeDevicePresenter get() {
        // deviceIdProvider must yield the device id as a String and finishOnBackProvider a
        // Boolean; any other type fails the cast here.
        return new ZigbeeDevicePresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (ZigbeeSettingsView) zigbeeSettingsViewProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ScreenCloser) screenCloserProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (DeviceNameFormatter) deviceNameFormatterProvider.get(),
                (ScreenTracker) screenTrackerProvider.get(),
                (GatewayListenerRegistry) gatewayListenerRegistryProvider.get(),
                (ZigbeeDeviceInfoDescriptorProvider) zigbeeDeviceInfoDescriptorProviderProvider.get(),
                (String) deviceIdProvider.get(),
                (Boolean) finishOnBackProvider.get(),
                (ClipboardManager) clipboardManagerProvider.get());
    }
}
