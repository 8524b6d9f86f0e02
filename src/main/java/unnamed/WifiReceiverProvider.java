package unnamed;

import android.app.Application;

import dagger.internal.Factory;

/**
 * Builds an app-wide object from two providers, chosen by kind. Kind 0 is the SessionServicesFactory
 * over the sessions' component cache and the session gateway lifecycle, kind 4 the AppRouter over the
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
            case 0:
                return new SessionServicesFactory((SessionComponentCache) this.first.get(),
                        (SessionGatewayLifecycle) this.second.get());
            case 4:
                return new AppRouter((Application) ((InstanceFactory) this.first).instance,
                        (CurrentActivityProvider) this.second.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
