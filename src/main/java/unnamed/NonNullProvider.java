/*
 * A Dagger factory that returns the wrapped provider's ProvidedDependency, throwing
 * NullPointerException instead of ever returning null.
 */
package unnamed;

import dagger.internal.Factory;

public final class NonNullProvider implements Factory {
    public final Factory<ProvidedDependency> provider;

    public NonNullProvider(ScreenDependencies.Companion companion, Factory<ProvidedDependency> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ProvidedDependency dependency = this.provider.get();
        // fails fast when the delegate provides null
        dependency.getClass();
        return dependency;
    }
}
