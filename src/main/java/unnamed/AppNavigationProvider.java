package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the application component it is given: get() asks the component for the
 * dependency of the index fixed at construction (a fresh lookup on every call, nothing cached).
 * Indices that no caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppNavigationProvider implements Factory {
    public final Object component;
    public final int index;

    public AppNavigationProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 17:
                // ConsentlessWriter.kt (the VCS current limit screen): argument 3 of
                // MultiSourceFactory (its CurrentLimitPresenter case) = CurrentLimitPresenter(..,
                // ConnectionManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            // index 5 (DiscoverTabLoaderFragment) is needed; no use shows its type: not wired
            default:
                throw new AssertionError(index);
        }
    }
}
