/*
 * A Dagger factory whose get always returns HttpRequestFactory.INSTANCE; InstanceHolder keeps one
 * shared instance of this factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory {

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return HttpRequestFactory.INSTANCE;
    }
}
