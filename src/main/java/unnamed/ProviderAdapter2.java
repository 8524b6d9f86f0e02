package unnamed;

import dagger.internal.Factory;

/**
 * Source of the InstallationModelManager from a CommissioningSource component, beside
 * ProviderAdapter (which hands on the same component's other members). Built by
 * DevicePreparationWarningFragment with index 0 and passed to ProviderFactory17 case 1, which
 * reads the manager for DevicePreparationWarningScreen.
 */
public final class ProviderAdapter2 implements Factory {
    public final int index;
    public final CommissioningSource factory;

    public ProviderAdapter2(CommissioningSource factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Index 0 is the only one the tree builds; it yields the installation model manager.
        return this.factory.installationModelManager();
    }
}
