/*
 * Dagger factory whose get() creates a new ProvidedInstance on every call.
 */
package unnamed;

import dagger.internal.Factory;

public final class VsProvider implements Factory {
    @Override
    public final Object get() {
        return new ProvidedInstance();
    }

    public static final class Holder {
        /**
         * Shared instance, built when Holder is first loaded.
         */
        public static final VsProvider INSTANCE = new VsProvider();
    }
}
