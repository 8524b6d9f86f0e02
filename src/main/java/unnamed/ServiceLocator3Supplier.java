/*
 * Dagger factory that maps kind to a ServiceLocator3 accessor: 0, 5 and any unlisted value return
 * the session store, 1 and 3 the connection manager, 2 the notifier and 4 the context.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceLocator3Supplier implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public ServiceLocator3Supplier(ServiceLocator3 serviceLocator3, int i) {
        this.kind = i;
        this.source = serviceLocator3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                TariffRepository sessionStore = this.source.getSessionStore();
                // Only session store results go through Preconditions5.checkNotNull; the other
                // accessors' results are returned as they are.
                Preconditions5.checkNotNull(sessionStore);
                return sessionStore;
            case 1:
                return this.source.getConnectionManager();
            case 2:
                return this.source.getNotifier();
            case 3:
                return this.source.getConnectionManager();
            case 4:
                return this.source.getContext();
            case 5:
                TariffRepository sessionStore2 = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore2);
                return sessionStore2;
            // For example kind 9 lands here and returns the session store.
            default:
                TariffRepository sessionStore3 = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore3);
                return sessionStore3;
        }
    }
}
