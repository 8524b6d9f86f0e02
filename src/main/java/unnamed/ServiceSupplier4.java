/*
 * A Dagger factory that uses kind to choose which ServiceLocator3 accessor supplies the object.
 * Only the session store (1) and the user role provider (4) are checked for null.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceSupplier4 implements Factory {
    public final int kind;
    public final ServiceLocator3 provider;

    public ServiceSupplier4(ServiceLocator3 serviceLocator3, int kind) {
        this.kind = kind;
        this.provider = serviceLocator3;
    }

    @Override
    public final Object get() {
        ServiceLocator3 serviceLocator3 = this.provider;
        switch (this.kind) {
            case 0:
                return serviceLocator3.getStorage();
            case 1:
                TariffRepository sessionStore = serviceLocator3.getSessionStore();
                Preconditions5.checkNotNull(sessionStore);
                return sessionStore;
            case 2:
                return serviceLocator3.getContext();
            case 3:
                return serviceLocator3.getDeviceCatalog();
            case 4:
                UserRoleProvider userRoleProvider = serviceLocator3.getUserRoleProvider();
                Preconditions5.checkNotNull(userRoleProvider);
                return userRoleProvider;
            case 5:
                return serviceLocator3.getConnectionManager();
            default:
                // Kind 6, and any value not listed above, falls through to analytics.
                return serviceLocator3.getAnalytics();
        }
    }
}
