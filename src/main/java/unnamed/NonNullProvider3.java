/*
 * Dagger factory that returns the delegate's ProvidedDependency and throws NullPointerException
 * when the delegate yields null.
 */
package unnamed;

import dagger.internal.Factory;

public final class NonNullProvider3 implements Factory {
    public final Factory<ProvidedDependency> mTracker;

    public NonNullProvider3(SettingsFactory settingsFactory, Factory<ProvidedDependency> delegate2) {
        this.mTracker = delegate2;
    }

    @Override
    public final Object get() {
        ProvidedDependency t = this.mTracker.get();
        t.getClass();
        return t;
    }
}
