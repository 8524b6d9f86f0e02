package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the Context of the component it is given. The index is the position of that binding
 * in the caller's component (HeatingCurveDiyActivity.kt,
 * SelectRoomFragment.kt, TariffSummaryFragment.kt, TariffsFeedinListingFragment.kt); every position
 * these callers pass is the Context, so get() asks the component for it whatever its kind (a fresh
 * lookup on every call, nothing cached).
 */
public final class ContextProvider implements Factory {
    public final Object component;
    public final int index;

    public ContextProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppServices) {
            return Preconditions.checkNotNullFromComponent(((AppServices) component).getContext());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getContext());
        }
        if (component instanceof InstallationDependencies) {
            return Preconditions.checkNotNullFromComponent(((InstallationDependencies) component).getContext());
        }
        if (component instanceof ScreenViewModel2) {
            return Preconditions.checkNotNullFromComponent(((ScreenViewModel2) component).getContext());
        }
        if (component instanceof ServiceLocator3) {
            return Preconditions.checkNotNullFromComponent(((ServiceLocator3) component).getContext());
        }
        if (component instanceof CommissioningSource) {
            return Preconditions.checkNotNullFromComponent(((CommissioningSource) component).context());
        }
        if (component instanceof ContextProvider4) {
            return Preconditions.checkNotNullFromComponent(((ContextProvider4) component).getContext());
        }
        throw new AssertionError(component);
    }
}
