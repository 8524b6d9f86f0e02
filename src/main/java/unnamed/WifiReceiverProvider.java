package unnamed;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from two providers, chosen by kind. Kind 4 is the AppRouter over the
 * application (read from its instance holder) and the current-activity provider. Every get() builds a
 * new object.
 */
public final class WifiReceiverProvider implements Factory {
    public final Factory first;
    public final Factory second;
    public final int kind;

    public WifiReceiverProvider(Factory first, Factory second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return new AppRouter((Application) ((InstanceFactory) this.first).instance,
                        (CurrentActivityProvider) this.second.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
