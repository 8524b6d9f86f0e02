/*
 * Dagger factory whose get resolves the AppBuildConfiguration delegate, null-checking it through
 * getClass, then returns a new CrashlyticsAnalyticsEngine on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class CachedProvider implements Factory {
    public final Factory<AppBuildConfiguration> delegate;

    public CachedProvider(Factory instanceFactory) {
        this.delegate = instanceFactory;
    }

    @Override
    public final Object get() {
        ((AppBuildConfiguration) this.delegate.get()).getClass();
        return new CrashlyticsAnalyticsEngine();
    }
}
