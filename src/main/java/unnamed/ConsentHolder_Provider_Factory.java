package unnamed;

import dagger.internal.Factory;

/**
 * The factory of ConsentHolder.Provider: ModuleDependencies' clockFormatProvider, handed to
 * ProviderFactory2 kind 0 as its fourth input.
 */
public final class ConsentHolder_Provider_Factory implements Factory {

    @Override
    public final Object get() {
        // Every call builds a new Provider, while the factory itself is one shared instance.
        return new ConsentHolder.Provider();
    }

    public static final class InstanceHolder {
        public static final ConsentHolder_Provider_Factory INSTANCE = new ConsentHolder_Provider_Factory();
    }
}
