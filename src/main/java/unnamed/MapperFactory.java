package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import dagger.internal.Factory;

/**
 * Switching provider over one provider: get() builds the object of the kind fixed at construction
 * from the provider's value (a new one on every call). Kinds that no caller is known to need are not
 * wired and fail like Dagger's switching providers.
 */
public final class MapperFactory implements Factory {
    public final Factory provider;
    public final int kind;

    public MapperFactory(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                // DhwHysteresisFragment.kt: the monetization texts, from the app's resources
                // (AppStoreProvider 5); InteractorFactory(kind 2) hands them to FreemiumManager
                return new MonetizationLocator((Resources) provider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
