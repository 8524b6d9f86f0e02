package unnamed;

import dagger.internal.Factory;

/**
 * Reads one dependency of the start screens from the app's data source on each call; kind 0 is
 * the route navigator.
 */
public final class ConnectivityDependencyProvider implements Factory {
    public final ScreenViewModel2 source;
    public final int kind;

    public ConnectivityDependencyProvider(ScreenViewModel2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Navigator navigator = this.source.getNavigator();
                Preconditions5.checkNotNull(navigator);
                return navigator;
            }
            default:
                throw new IllegalStateException("Unknown dependency kind " + this.kind);
        }
    }
}
