/*
 * Supplies one dependency from ServiceLocator3, chosen by the index fixed at construction. Each
 * get call asks the locator again and keeps no copy. Indices 1 and 3 both return the clock. Any
 * index outside 0 to 5, including negatives, gets the scheduler.
 */
package unnamed;

import dagger.internal.Factory;

public final class IndexedSupplier3 implements Factory {
    public final int index;
    public final ServiceLocator3 locator;

    public IndexedSupplier3(final ServiceLocator3 locator, final int index) {
        this.index = index;
        this.locator = locator;
    }

    @Override
    public final Object get() {
        // The default case comes first but still matches only indices with no case of their own,
        // such as 6 or -1.
        switch (this.index) {
            default: {
                ServiceLocator3 locator = this.locator;
                return locator.getScheduler();
            }
            case 5: {
                ServiceLocator3 locator = this.locator;
                TimeZoneProvider2 timeZone = locator.getFeatureGateway();
                // Only the values for indices 4 and 5 go through Preconditions5.checkNotNull
                // before being returned.
                Preconditions5.checkNotNull(timeZone);
                return timeZone;
            }
            case 4: {
                ServiceLocator3 locator = this.locator;
                Tariffs data = locator.getSessionStore();
                Preconditions5.checkNotNull(data);
                return data;
            }
            case 3: {
                ServiceLocator3 locator = this.locator;
                Clock clock = locator.getClock();
                return clock;
            }
            case 2: {
                ServiceLocator3 locator = this.locator;
                Storage storage = locator.getStorage();
                return storage;
            }
            case 1: {
                ServiceLocator3 locator = this.locator;
                Clock clock2 = locator.getClock();
                return clock2;
            }
            case 0: {
                ServiceLocator3 locator = this.locator;
                BluetoothConnectionManager connectionManager;
                connectionManager = locator.getConnectionManager();
                return connectionManager;
            }
        }
    }
}
