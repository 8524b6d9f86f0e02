/*
 * Serves values from a ServiceLocator3 through the Dagger Factory interface, with kind choosing
 * which locator getter each get() call uses.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * One Factory per dependency of the locator, selected by `kind`.
 */
public final class SupplierAdapter
        implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public SupplierAdapter(ServiceLocator3 locator, int arg) {
        this.kind = arg;
        this.source = locator;
    }

    @Override
    public final Object get() {
        Object nonNullValue;
        // Each kind hands out a different dependency of the locator.
        switch (this.kind) {
            // Kinds 0 and 1 both return the session store. Both reject a null one through
            // Preconditions5.checkNotNull before returning it.
            case 0:
                TariffRepository sessionStore = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore);
                nonNullValue = sessionStore;
                return nonNullValue;
            case 1:
                TariffRepository sessionStore2 = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore2);
                nonNullValue = sessionStore2;
                return nonNullValue;
            case 2:
                // Kinds 2, 3 and 5, and the default branch, return the getter's result with no
                // null check; only kinds 0, 1 and 4 are checked.
                return this.source.getScheduler();
            case 3:
                return this.source.getStorage();
            case 4:
                TimeZoneProvider2 gateway = this.source.getFeatureGateway();
                Preconditions5.checkNotNull(gateway);
                nonNullValue = gateway;
                return nonNullValue;
            case 5:
                return this.source.getContext();
            // Any kind above 5 or below 0 returns the preferences.
            default:
                return this.source.getPreferences();
        }
    }
}
