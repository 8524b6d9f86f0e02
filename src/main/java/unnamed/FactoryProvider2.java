/*
 * Dagger factory whose get builds a new ObjectPairHolder on every call. InstanceHolder keeps the
 * single shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class FactoryProvider2 implements Factory {

    public static final class InstanceHolder {
        public static final FactoryProvider2 INSTANCE = new FactoryProvider2();
    }

    @Override
    public final Object get() {
        return new ObjectPairHolder();
    }
}
