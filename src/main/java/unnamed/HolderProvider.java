/*
 * Dagger factory whose get builds a new ProvidedInstance on every call; Holder keeps one shared
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class HolderProvider implements Factory {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }

    public static final class Holder {
        public static final HolderProvider INSTANCE = new HolderProvider();
    }
}
