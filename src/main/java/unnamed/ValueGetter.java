/*
 * Dagger factory that returns one dependency from the service locator, picked by kind at
 * construction.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueGetter implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public ValueGetter(ServiceLocator3 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        ServiceLocator3 serviceLocator = this.source;
        // Kinds 0 to 4 each pick one getter. Any other kind, negative ones included, returns
        // storage exactly like kind 1.
        switch (this.kind) {
            case 0:
                return serviceLocator.getModelManager();
            case 1:
                return serviceLocator.getStorage();
            case 2:
                return serviceLocator.getResources();
            case 3:
                return serviceLocator.getContext();
            case 4:
                return serviceLocator.getConnectionManager();
            default:
                return serviceLocator.getStorage();
        }
    }
}
