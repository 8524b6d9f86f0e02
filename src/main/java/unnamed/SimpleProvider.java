/*
 * Dagger factory that returns a new ApiConfig on every get(); its shared instance is created
 * lazily through a holder class.
 */
package unnamed;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory {
    @Override
    public Object get() {
        return new ApiConfig();
    }

    public static final class SingletonHolder {
        public static final SimpleProvider INSTANCE = new SimpleProvider();
    }
}
