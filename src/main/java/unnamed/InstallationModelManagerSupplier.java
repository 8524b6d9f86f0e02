package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the InstallationModelManager of the component it is given; the index is kept, get()
 * asks the component for it whatever its kind (a fresh lookup on every call, nothing cached).
 */
public final class InstallationModelManagerSupplier implements Factory {
    public final Object component;
    public final int index;

    public InstallationModelManagerSupplier(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof ServiceLocator4) {
            return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
        }
        if (component instanceof InstallationDependencies) {
            return Preconditions.checkNotNullFromComponent(((InstallationDependencies) component).getInstallationModelManager());
        }
        if (component instanceof CommissioningSource) {
            return Preconditions.checkNotNullFromComponent(((CommissioningSource) component).installationModelManager());
        }
        if (component instanceof Component) {
            return Preconditions.checkNotNullFromComponent(((Component) component).getInstallationModelManager());
        }
        throw new AssertionError(component);
    }
}
