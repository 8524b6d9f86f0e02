/*
 * A Dagger factory whose id selects which ServiceLocator3 dependency get() returns. Ids 0 and 2
 * return the session store after a checkNotNull, 1 and 3 the context, 4 the resources, and 5 or
 * any other id the storage.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderSupplier6 implements Factory {
    public final int id;
    public final ServiceLocator3 serviceLocator;

    public ProviderSupplier6(ServiceLocator3 serviceLocator3, int i) {
        this.id = i;
        this.serviceLocator = serviceLocator3;
    }

    @Override
    public final Object get() {
        int i = this.id;
        ServiceLocator3 serviceLocator3 = this.serviceLocator;
        switch (i) {
            case 0:
                TariffRepository sessionStore = serviceLocator3.getSessionStore();
                Preconditions5.checkNotNull(sessionStore);
                return sessionStore;
            case 1:
                return serviceLocator3.getContext();
            case 2:
                TariffRepository sessionStore2 = serviceLocator3.getSessionStore();
                Preconditions5.checkNotNull(sessionStore2);
                return sessionStore2;
            case 3:
                return serviceLocator3.getContext();
            case 4:
                return serviceLocator3.getResources();
            case 5:
                return serviceLocator3.getStorage();
            default:
                return serviceLocator3.getStorage();
        }
    }
}
