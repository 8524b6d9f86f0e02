/*
 * Dagger factory that returns one dependency from a ServiceLocator3, picked by the variant fixed
 * at construction.
 */
package unnamed;

import dagger.internal.Factory;

// One class backs several providers; variant picks which dependency is returned.
public final class ProviderGetter2 implements Factory {
    public final int variant;
    public final ServiceLocator3 locator;

    @Override
    public final Object get() {
        ServiceLocator3 serviceLocator3 = this.locator;
        switch (this.variant) {
            case 0:
                TariffRepository sessionStore = serviceLocator3.getSessionStore();
                // Only the session store result is passed through Preconditions5.checkNotNull
                // before being returned.
                Preconditions5.checkNotNull(sessionStore);
                return sessionStore;
            case 1:
                return serviceLocator3.getConnectionManager();
            case 2:
                // Variants 2 and 3 both return storage. Variant 1 and any variant above 4 return
                // the connection manager.
                return serviceLocator3.getStorage();
            case 3:
                return serviceLocator3.getStorage();
            case 4:
                return serviceLocator3.getAnalytics();
            default:
                return serviceLocator3.getConnectionManager();
        }
    }

    public ProviderGetter2(ServiceLocator3 serviceLocator3, int i) {
        this.variant = i;
        this.locator = serviceLocator3;
    }
}
