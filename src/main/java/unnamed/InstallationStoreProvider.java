package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the InstallationStore of the component it is given. The index is the position of that
 * binding in the caller's component (DhwHysteresisFragment.kt); every position these callers pass
 * is the InstallationStore, so get() asks the component for it whatever its kind (a fresh lookup on
 * every call, nothing cached).
 */
public final class InstallationStoreProvider implements Factory {
    public final Object component;
    public final int index;

    public InstallationStoreProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppComponent) {
            return Preconditions.checkNotNullFromComponent(((AppComponent) component).getInstallationStore());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getInstallationStore());
        }
        throw new AssertionError(component);
    }
}
