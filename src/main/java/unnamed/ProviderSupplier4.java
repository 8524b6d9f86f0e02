package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Provider over an installation gateway component. The index is the position of the binding in the
 * caller's component: 1 is the installation model manager (DhwSavingScheduleDetailsFragment).
 * Nothing is cached here; each get() asks the component again.
 */
public final class ProviderSupplier4 implements Factory {
    public final InstallationGatewayProvider component;
    public final int index;

    public ProviderSupplier4(InstallationGatewayProvider component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 1: {
                InstallationModelManager manager = this.component.getInstallationModelManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            default:
                throw new AssertionError(this.index);
        }
    }
}
