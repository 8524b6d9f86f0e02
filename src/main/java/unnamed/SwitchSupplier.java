/*
 * Dagger provider that picks one dependency from ServiceLocator3 by the integer id fixed at
 * construction. get reads the source on every call and keeps no cached value.
 */
package unnamed;

import dagger.internal.Factory;

public final class SwitchSupplier implements Factory {
    public final int $r8$classId;
    public final ServiceLocator3 source;

    public SwitchSupplier(ServiceLocator3 serviceLocator, int i) {
        this.$r8$classId = i;
        this.source = serviceLocator;
    }

    @Override
    public final Object get() {
        // Ids 0, 1, 2 and 4 return the getter's result directly, while 3 and 5 first null-check it
        // through Preconditions5. Any other id, for example 6, returns the session store just as
        // id 5 does.
        switch (this.$r8$classId) {
            case 0:
                return this.source.getScheduler();
            case 1:
                return this.source.getConnectionManager();
            case 2:
                return this.source.getClock();
            case 3:
                TariffsLocator timeSource = this.source.getTimeSource();
                Preconditions5.checkNotNull(timeSource);
                return timeSource;
            case 4:
                return this.source.getModelManager();
            case 5:
                TariffRepository sessionStore = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore);
                return sessionStore;
            default:
                TariffRepository sessionStore2 = this.source.getSessionStore();
                Preconditions5.checkNotNull(sessionStore2);
                return sessionStore2;
        }
    }
}
