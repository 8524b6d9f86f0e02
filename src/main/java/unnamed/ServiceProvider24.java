/*
 * Dagger factory that returns one of several objects from the owning component, chosen by the
 * index fixed at construction. Each get() calls the owner's getter for that index and passes the
 * result through Preconditions5.checkNotNull before returning it, so nothing is cached here.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceProvider24 implements Factory {
    public final int index;
    public final InstallationGatewayProvider owner;

    public ServiceProvider24(InstallationGatewayProvider owner, int providerIndex) {
        index = providerIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        InstallationGatewayComponent owner = this.owner;
        // Index 0 gives the config store; indexes 1, 2 and 3 all call the same installation model
        // manager getter; index 4 gives the device store. Any other value, negative ones included,
        // gives the session store.
        switch (index) {
            case 0:
                {
                    ConfigStore store = owner.getConfigStore();
                    Preconditions5.checkNotNull(store);
                    return store;
                }
            case 1:
                {
                    InstallationModelManager manager = owner.getInstallationModelManager();
                    Preconditions5.checkNotNull(manager);
                    return manager;
                }
            case 2:
                {
                    InstallationModelManager manager = owner.getInstallationModelManager();
                    Preconditions5.checkNotNull(manager);
                    return manager;
                }
            case 3:
                {
                    InstallationModelManager manager = owner.getInstallationModelManager();
                    Preconditions5.checkNotNull(manager);
                    return manager;
                }
            case 4:
                {
                    DeviceStore store = owner.getDeviceStore();
                    Preconditions5.checkNotNull(store);
                    return store;
                }
            default:
                {
                    SessionStore store = owner.getSessionStore();
                    Preconditions5.checkNotNull(store);
                    return store;
                }
        }
    }
}
