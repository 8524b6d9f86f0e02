/*
 * Dagger factory that returns one dependency from the shared SourceHolder, chosen by kind. Only
 * the time source goes through a not-null check. Any kind outside 0 to 4 yields the connection
 * manager.
 */
package unnamed;

import dagger.internal.Factory;

public final class DispatchSupplier implements Factory {
    public final int kind;
    public final SourceHolder source;

    public DispatchSupplier(SourceHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return source.getResources();

            case 1: {
                TariffsLocator timeSource = source.getTimeSource();
                // Only this provider's value is checked with Preconditions5.checkNotNull before it
                // is returned.
                Preconditions5.checkNotNull(timeSource);
                return timeSource;
            }

            case 2:
                return source.getContext();

            case 3:
                return source.getStorage();

            case 4:
                return source.getDeviceCatalog();

            default:
                return source.getConnectionManager();
        }
    }
}
