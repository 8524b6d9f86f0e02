package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Switching provider over an installation gateway component: get() asks the component for the
 * binding of the index fixed at construction (a fresh lookup on every call, nothing cached).
 * ZigbeeDeviceFragment builds it with index 4 for the installation model manager that
 * ZigbeeDeviceViewModelFactory casts to, and with index 9 (as DeviceResourceProvider) for the
 * ItemFlagSource that ProviderFactory15's PendingDeviceChecker takes. Indices that no caller is
 * known to need are not wired and fail like Dagger's switching providers.
 */
public final class ManagerProvider6 implements Factory {
    public final InstallationGatewayProvider component;
    public final int index;

    public ManagerProvider6(InstallationGatewayProvider component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 4: {
                InstallationModelManager manager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 9: {
                ItemFlagSource itemFlagSource = this.component.getItemFlagSource();
                Preconditions5.checkNotNull(itemFlagSource);
                return itemFlagSource;
            }
            default:
                throw new AssertionError(this.index);
        }
    }
}
