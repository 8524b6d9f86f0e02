/*
 * javax.inject Provider that returns one of seven ServiceLocator3 results, chosen by the type code
 * fixed at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class MultiSourceProvider implements Provider {
    public final int type;
    public final ServiceLocator3 source;

    public MultiSourceProvider(ServiceLocator3 serviceLocator3, int type) {
        this.type = type;
        this.source = serviceLocator3;
    }

    @Override
    public final Object get() {
        // The type never changes after construction, so an instance always serves the same getter.
        switch (this.type) {
            case 0: {
                TariffsLocator timeSource = this.source.getTimeSource();
                // Only the type-0 result goes through Preconditions5.checkNotNull before it is
                // returned.
                Preconditions5.checkNotNull(timeSource);
                return timeSource;
            }
            case 1:
                return this.source.getStorage();
            case 2:
                return this.source.getDeviceRepository();
            case 3:
                return this.source.getPreferences();
            case 4:
                return this.source.getConnectionManager();
            case 5:
                return this.source.getContext();
            // Every code other than 0 to 5, negatives included, reaches getNotifier.
            default:
                return this.source.getNotifier();
        }
    }
}
