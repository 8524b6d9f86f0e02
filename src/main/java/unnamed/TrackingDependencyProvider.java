package unnamed;

import dagger.internal.Factory;

/**
 * Reads one dependency of the start screens from the app's data source on each call; kind 1 is
 * the app update manager (ScreenViewModel).
 */
public final class TrackingDependencyProvider implements Factory {
    public final ScreenViewModel2 source;
    public final int kind;

    public TrackingDependencyProvider(ScreenViewModel2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1: {
                ScreenViewModel appUpdateManager = this.source.getScreenViewModel();
                Preconditions5.checkNotNull(appUpdateManager);
                return appUpdateManager;
            }
            default:
                throw new IllegalStateException("Unknown dependency kind " + this.kind);
        }
    }
}
