package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the ConnectionManager of the component it is given. The index is the position of that
 * binding in the caller's component (SelectCircuitFragment.kt,
 * SelectRoomNameSrcCommissioningFragment.kt); every position these callers pass is the
 * ConnectionManager, so get() asks the component for it whatever its kind (a fresh lookup on every
 * call, nothing cached).
 */
public final class ConnectionManagerGetter implements Factory {
    public final Object component;
    public final int index;

    public ConnectionManagerGetter(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppServices) {
            return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getConnectionManager());
        }
        if (component instanceof InstallationDependencies) {
            return Preconditions.checkNotNullFromComponent(((InstallationDependencies) component).getConnectionManager());
        }
        if (component instanceof ScreenViewModel2) {
            return Preconditions.checkNotNullFromComponent(((ScreenViewModel2) component).getConnectionManager());
        }
        if (component instanceof ServiceLocator3) {
            return Preconditions.checkNotNullFromComponent(((ServiceLocator3) component).getConnectionManager());
        }
        if (component instanceof CommissioningSource) {
            return Preconditions.checkNotNullFromComponent(((CommissioningSource) component).connectionManager());
        }
        throw new AssertionError(component);
    }
}
