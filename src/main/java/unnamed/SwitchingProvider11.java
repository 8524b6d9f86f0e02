package unnamed;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from one provider, chosen by kind. Kind 1 is the TileSettings, kind 3 the
 * NewsfeedEventHolder over the session gateway lifecycle. Every get() builds a new object.
 */
public final class SwitchingProvider11 implements Factory {
    public final Factory provider;
    public final int kind;

    public SwitchingProvider11(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                // trackingHolder: the tile switches over the configuration that trackingProvider gives.
                return new TileSettings((ValueProvider8) this.provider.get());
            case 3:
                return new NewsfeedEventHolder((SessionGatewayLifecycle) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
