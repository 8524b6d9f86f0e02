/*
 * Dagger factory whose single shared INSTANCE returns a new EnvironmentHostProvider on each get
 * call.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultProvider implements Factory {

    public static final class InstanceHolder {

        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return new EnvironmentHostProvider();
    }
}
