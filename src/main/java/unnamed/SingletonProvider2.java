/*
 * Injection provider that returns the shared RandomUuidGenerator2 instance; the provider itself
 * sits in a lazily initialized holder class.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Provides the shared {@link RandomUuidGenerator2} instance.
 */
public final class SingletonProvider2 implements Provider {

    @Override
    public final Object get() {
        return RandomUuidGenerator2.INSTANCE;
    }

    public static final class Holder {
        /**
         * Created by JVM class initialization when Holder is first accessed.
         */
        public static final SingletonProvider2 INSTANCE = new SingletonProvider2();
    }
}
