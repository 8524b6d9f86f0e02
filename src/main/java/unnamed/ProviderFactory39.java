/*
 * Dagger factory whose get builds a new LazyHolder2 on every call; InstanceHolder keeps one shared
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory39 implements Factory {

    public static final class InstanceHolder {
        public static final ProviderFactory39 instance = new ProviderFactory39();
    }

    @Override
    public final Object get() {
        return new LazyHolder2();
    }
}
