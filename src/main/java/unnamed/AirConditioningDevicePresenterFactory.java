/*
 * Supplies AirConditioningSettingsPresenter instances for dependency injection. It holds eight
 * providers, and on each get it pulls one value from every provider and passes the values
 * positionally to the presenter's constructor. Nothing is cached here.
 */
package unnamed;

import android.content.ClipboardManager;
import com.zenbetor.vicare.screen.settings.subscreen.device.airconditioning.AirConditioningDeviceScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the AirConditioningSettingsPresenter from the providers AirConditioningDeviceFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class AirConditioningDevicePresenterFactory implements Provider<AirConditioningSettingsPresenter> {
    /**
     * The providers are raw types, so their values are checked only by the casts in get. A
     * provider that yields the wrong type fails there with ClassCastException, not at
     * construction.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider menuItemToggleCallbackProvider;
    public final Provider singleRepositoryProvider;
    public final Provider deviceNameFormatterProvider;
    public final Provider navigationManagerProvider;
    public final Provider clipboardManagerProvider;
    public final Provider paramsProvider;

    /**
     * The constructor only stores the providers. None of them is called until get, so each value
     * reflects the moment of that get call.
     */
    public AirConditioningDevicePresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider menuItemToggleCallbackProvider, Provider singleRepositoryProvider, Provider deviceNameFormatterProvider, Provider navigationManagerProvider, Provider clipboardManagerProvider, Provider paramsProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.menuItemToggleCallbackProvider = menuItemToggleCallbackProvider;
        this.singleRepositoryProvider = singleRepositoryProvider;
        this.deviceNameFormatterProvider = deviceNameFormatterProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public AirConditioningSettingsPresenter get() {
        // Arguments are evaluated left to right, so the providers are called in field order, from
        // installationModelManagerProvider to paramsProvider. If one throws, the later providers
        // are not called and no presenter is created.
        return new AirConditioningSettingsPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (MenuItemToggleCallback) menuItemToggleCallbackProvider.get(),
                (SingleRepository) singleRepositoryProvider.get(),
                (DeviceNameFormatter) deviceNameFormatterProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (ClipboardManager) clipboardManagerProvider.get(),
                (AirConditioningDeviceScreen.Params) paramsProvider.get());
    }
}
