/*
 * Dagger factory that returns one dependency of a service locator, picked by an index fixed at
 * construction, so one class can back several bindings. Each get call asks the locator again and
 * does not cache the result.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceValueSupplier implements Factory {
    public final int index;
    public final ServiceLocator3 source;

    public ServiceValueSupplier(ServiceLocator3 serviceLocator3, int i) {
        this.index = i;
        this.source = serviceLocator3;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        int i = this.index;
        Object result;
        // Indices 0 to 2 return the clock, storage and connection manager without a null check.
        switch (i) {
            case 0:
                result = this.source.getClock();
                break;
            case 1:
                result = this.source.getStorage();
                break;
            case 2:
                result = this.source.getConnectionManager();
                break;
            case 3:
                result = this.source.getSessionStore();
                // Only the session store and the feature gateway are checked for null.
                Preconditions5.checkNotNull(result);
                break;
            case 4:
                result = this.source.getFeatureGateway();
                Preconditions5.checkNotNull(result);
                break;
            // Any index outside 0 to 3, such as 4, 7 or -1, returns the feature gateway.
            default:
                result = this.source.getFeatureGateway();
                Preconditions5.checkNotNull(result);
                break;
        }
        return result;
    }
}
