/*
 * Dagger factory that serves one dependency from a service locator, chosen by kind on each get
 * call. Kinds 0 to 5 map to specific getters, and any other value returns the task runner.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderGetter3 implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public ProviderGetter3(ServiceLocator3 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ServiceLocator3 source = this.source;
        switch (kind) {
            case 0: {
                return source.getContext();
            }
            case 1: {
                return source.getDeviceRepository();
            }
            case 2: {
                // Only the kind 2 and 3 results are null-checked before return; the others come
                // back as the locator gives them.
                TariffsLocator value = source.getTimeSource();
                Preconditions5.checkNotNull(value);
                return value;
            }
            case 3: {
                TariffRepository value = source.getSessionStore();
                Preconditions5.checkNotNull(value);
                return value;
            }
            case 4: {
                return source.getStorage();
            }
            case 5: {
                return source.getConnectionManager();
            }
            default: {
                return source.getTaskRunner();
            }
        }
    }
}
