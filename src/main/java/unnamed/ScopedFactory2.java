package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from one provider, chosen by kind. Kind 2 is the ConnectivityManager
 * system service of the application context; the module is not read.
 */
public final class ScopedFactory2 implements Factory {
    public final Factory provider;
    public final int kind;

    public ScopedFactory2(Object module, Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    public ScopedFactory2(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The rate registry's store (ModuleDependencies' logProvider, over the preferences).
                return new RateStore((FeatureFlagRepository) this.provider.get());
            case 2: {
                Context context = (Context) this.provider.get();
                // getClass() turns a missing service into a NullPointerException before the cast.
                Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                systemService.getClass();
                return (ConnectivityManager) systemService;
            }
            case 7:
                // The backend repository per environment (ModuleDependencies' userStoreProvider).
                return new CachedEnvironmentProvider((EnvironmentCache) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
