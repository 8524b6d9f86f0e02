package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the NavigationManager of the component it is given. The index is the position of that
 * binding in the caller's component (AddOtherRoomsFragment.kt, SummaryFragment.kt,
 * ViCareThermostatFragment.kt); every position these callers pass is the NavigationManager, so
 * get() asks the component for it whatever its kind (a fresh lookup on every call, nothing cached).
 */
public final class NavigationManagerProvider implements Factory {
    public final Object component;
    public final int index;

    public NavigationManagerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppServices) {
            return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getNavigationManager());
        }
        if (component instanceof ScreenViewModel2) {
            return Preconditions.checkNotNullFromComponent(((ScreenViewModel2) component).getNavigationManager());
        }
        if (component instanceof CommissioningSource) {
            return Preconditions.checkNotNullFromComponent(((CommissioningSource) component).navigationManager());
        }
        throw new AssertionError(component);
    }
}
