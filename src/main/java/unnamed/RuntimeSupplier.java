/*
 * Dagger factory that returns ConfigHolder8.getInstance() after passing it through
 * Preconditions5.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;

public final class RuntimeSupplier implements Factory {
    @Override
    public final Object get() {
        ConfigHolder8 instance = ConfigHolder8.getInstance();
        Preconditions5.checkNotNull(instance);
        return instance;
    }
}
