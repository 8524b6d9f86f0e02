/*
 * Each get() builds a new AppLifecycleObserver2 around the Startable that the injected provider
 * returns at that call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory38 implements TypedProvider {
    public final Provider<Startable> provider;

    public ProviderFactory38(Provider<Startable> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AppLifecycleObserver2(this.provider.get());
    }
}
