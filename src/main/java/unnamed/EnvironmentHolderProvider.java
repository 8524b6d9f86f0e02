/*
 * Dagger factory whose get builds a new EnvironmentHolder on every call; InstanceHolder keeps one
 * shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class EnvironmentHolderProvider implements Factory {

    @Override
    public final Object get() {
        return new EnvironmentHolder();
    }

    public static final class InstanceHolder {
        public static final EnvironmentHolderProvider INSTANCE = new EnvironmentHolderProvider();
    }
}
