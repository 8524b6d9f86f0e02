/*
 * Dagger factory whose get() builds a new TimeProvider on each call; SingletonHolder creates one
 * shared factory when it is first used.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory36 implements Factory {
    public static final class SingletonHolder {
        public static final ProviderFactory36 INSTANCE = new ProviderFactory36();
    }

    @Override
    public final Object get() {
        return new TimeProvider();
    }
}
