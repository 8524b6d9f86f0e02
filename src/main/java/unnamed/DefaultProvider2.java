/*
 * Provider that builds a new FeatureStorage on each get. Holder creates the shared provider on
 * first access.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultProvider2 implements Provider {
    @Override
    public final Object get() {
        return new FeatureStorage();
    }

    public static final class Holder {
        public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
    }
}
