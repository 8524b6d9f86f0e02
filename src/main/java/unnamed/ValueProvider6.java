/*
 * Serves one of seven values from a ServiceLocator3, chosen by an index fixed at construction;
 * get() switches on that index and returns the matching getter's result.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueProvider6 implements Factory {

    public final int providerIndex;
    public final ServiceLocator3 source;

    /**
     * The index is not range-checked here; get() decides what an out-of-range value yields.
     */
    public ValueProvider6(ServiceLocator3 timeSource, int i) {
        this.providerIndex = i;
        this.source = timeSource;
    }

    @Override
    public final Object get() {
        int i = this.providerIndex;
        ServiceLocator3 timeSource = this.source;
        // Indices 0, 3 and 4 pass their value through Preconditions5.checkNotNull before returning
        // it, while 1, 2 and 5 return the getter's result directly. Any other index, including a
        // negative one, falls to the default and returns the connection manager.
        switch (i) {
            case 0:
            {
                TariffsLocator tariffsLocator = timeSource.getTimeSource();
                Preconditions5.checkNotNull(tariffsLocator);
                return tariffsLocator;
            }
            case 1:
                return timeSource.getDeviceCatalog();
            case 2:
                return timeSource.getContext();
            case 3:
            {
                TimeZoneProvider2 timeZoneProvider2 = timeSource.getFeatureGateway();
                Preconditions5.checkNotNull(timeZoneProvider2);
                return timeZoneProvider2;
            }
            case 4:
            {
                TariffManager tariffManager = timeSource.getLogger();
                Preconditions5.checkNotNull(tariffManager);
                return tariffManager;
            }
            case 5:
                return timeSource.getStorage();
            default:
                return timeSource.getConnectionManager();
        }
    }
}
