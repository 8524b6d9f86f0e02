package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from the application context, chosen by kind. Kind 0 is the
 * MonetizationFactory. Every get() builds a new object.
 */
public final class DeviceSource implements Factory {
    public final Factory provider;
    public final int kind;

    public DeviceSource(Factory provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MonetizationFactory((Context) this.provider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
