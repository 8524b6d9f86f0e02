/*
 * Dependency-injection supplier that builds a new HeatingDeviceSettingsPresenter on each get call.
 * It keeps eleven provider fields set once in the constructor. Nine of them are queried with get()
 * on every call, so their own scoping decides whether instances are shared, while the two
 * InstanceFactory fields hand over their fixed instance field. Each value is cast to the
 * presenter's parameter type, so a provider that yields the wrong type fails with
 * ClassCastException when get runs.
 */
package unnamed;

import android.content.ClipboardManager;

import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DeviceScreenModelProvider implements InstanceSupplier {
    public final ServiceProvider18 installationModelProvider;
    public final ProviderFactory40 connectionManagerProvider;
    public final InstanceFactory deviceParamsProvider;
    public final ServiceFactory15 statusProvider;
    public final ComponentProvider3 pairingProvider;
    public final InstanceFactory heatingParamsProvider;
    public final DependencyFactory3 screenStateProvider;
    public final ManagerProvider7 viewStateProvider;
    public final ProviderFactory32 settingsProvider;
    public final ServiceFactory14 purchaseStateProvider;
    public final ComponentProvider4 clipboardProvider;

    public DeviceScreenModelProvider(ServiceProvider18 serviceProvider18, ProviderFactory40 providerFactory40, InstanceFactory instanceFactory, ServiceFactory15 serviceFactory15, ComponentProvider3 pairingProvider, InstanceFactory instanceFactory2, DependencyFactory3 dependencyFactory3, ManagerProvider7 managerProvider7, ProviderFactory32 providerFactory32, ServiceFactory14 serviceFactory14, ComponentProvider4 componentProvider4) {
        this.installationModelProvider = serviceProvider18;
        this.connectionManagerProvider = providerFactory40;
        this.deviceParamsProvider = instanceFactory;
        this.statusProvider = serviceFactory15;
        this.pairingProvider = pairingProvider;
        this.heatingParamsProvider = instanceFactory2;
        this.screenStateProvider = dependencyFactory3;
        this.viewStateProvider = managerProvider7;
        this.settingsProvider = providerFactory32;
        this.purchaseStateProvider = serviceFactory14;
        this.clipboardProvider = componentProvider4;
    }

    @Override // unnamed.InstanceSupplier
    public final Object get() {
        return new HeatingDeviceSettingsPresenter((InstallationModelManager) this.installationModelProvider.get(), (ConnectionManager) this.connectionManagerProvider.get(), (MenuScreen) this.deviceParamsProvider.instance, (SingleRepository) this.statusProvider.get(), (NavigationManager) this.pairingProvider.get(), (HeatingDeviceScreen.Params) this.heatingParamsProvider.instance, (DeviceNameFormatter) this.screenStateProvider.get(), (ContextHolder9) this.viewStateProvider.get(), (RoomTypeLabels) this.settingsProvider.get(), (ResourceStrings2) this.purchaseStateProvider.get(), (ClipboardManager) this.clipboardProvider.get());
    }
}
