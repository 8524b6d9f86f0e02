/*
 * Dagger factory that serves several services from one ServiceLocator3, choosing by the index
 * fixed at construction. Each get call asks the locator again, so whether repeated calls return
 * the same object depends on the locator.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceSupplier3 implements Factory {
    public final int index;
    public final ServiceLocator3 source;

    public ServiceSupplier3(ServiceLocator3 serviceLocator3, int i) {
        this.index = i;
        this.source = serviceLocator3;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.index;
        ServiceLocator3 serviceLocator3 = this.source;
        // Indexes 2 and 4 both return getSessionStore. Indexes 1 through 5 pass their result
        // through Preconditions5.checkNotNull before returning it, while index 0 and the default
        // do not.
        switch (i) {
            case 0:
                return serviceLocator3.getConnectionManager();
            case 1:
                UserRoleProvider userRoleProvider = serviceLocator3.getUserRoleProvider();
                Preconditions5.checkNotNull(userRoleProvider);
                return userRoleProvider;
            case 2:
                TariffRepository tariffRepository = serviceLocator3.getSessionStore();
                Preconditions5.checkNotNull(tariffRepository);
                return tariffRepository;
            case 3:
                TariffsLocator timeSource = serviceLocator3.getTimeSource();
                Preconditions5.checkNotNull(timeSource);
                return timeSource;
            case 4:
                TariffRepository tariffRepository2 = serviceLocator3.getSessionStore();
                Preconditions5.checkNotNull(tariffRepository2);
                return tariffRepository2;
            case 5:
                TimeZoneProvider2 tzSource = serviceLocator3.getFeatureGateway();
                Preconditions5.checkNotNull(tzSource);
                return tzSource;
            // Any index outside 0 to 5, including negatives, returns the clock; index 6 and index
            // -1 both land here.
            default:
                return serviceLocator3.getClock();
        }
    }
}
