package unnamed;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from one provider, chosen by kind. Kind 0 is the SessionScopedProvider2
 * over the sessions' component cache, kind 12 the TariffsNavigator over the current-activity provider.
 * Every get() builds a new object.
 */
public final class ViewStateSupplier2 implements Factory {
    public final Factory provider;
    public final int kind;

    public ViewStateSupplier2(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SessionScopedProvider2((SessionComponentCache) this.provider.get());
            case 12:
                return new TariffsNavigator((CurrentActivityProvider) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
