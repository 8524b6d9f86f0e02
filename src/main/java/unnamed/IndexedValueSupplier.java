/*
 * A Dagger factory that returns one of several dependencies held by a ServiceLocator3. The index
 * fixed at construction chooses which one.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedValueSupplier implements Factory {
    public final int index;
    public final ServiceLocator3 source;

    public IndexedValueSupplier(ServiceLocator3 serviceLocator3, int n) {
        this.index = n;
        this.source = serviceLocator3;
    }

    @Override
    public final Object get() {
        // Index 0 falls through to the context returned below. Indexes 1 and 2 are checked for
        // null through Preconditions5. Index 3 returns the notifier. Index 4 and any other value
        // return the storage.
        switch (this.index) {
            default: {
                return this.source.getStorage();
            }
            case 4: {
                return this.source.getStorage();
            }
            case 3: {
                return this.source.getNotifier();
            }
            case 2: {
                UserRoleProvider userRoleProvider = this.source.getUserRoleProvider();
                Preconditions5.checkNotNull(userRoleProvider);
                return userRoleProvider;
            }
            case 1: {
                TariffRepository tariffRepository = this.source.getSessionStore();
                Preconditions5.checkNotNull(tariffRepository);
                return tariffRepository;
            }
            case 0: 
        }
        // Only case 0 reaches this line, because every other case returns from inside the switch.
        return this.source.getContext();
    }
}
