/*
 * Dagger factory whose get() builds a new DefaultInstance on every call, while Holder keeps one
 * shared provider.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultInstanceProvider implements Factory {

    public static final class Holder {
        public static final DefaultInstanceProvider instance = new DefaultInstanceProvider();
    }

    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
