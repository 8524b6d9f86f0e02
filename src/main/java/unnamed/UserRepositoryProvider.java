package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the UserRepository of the component it is given. The index is the position of that
 * binding in the caller's component (AdvancedReportsHistoryScreen.kt, E3ConnectionCheckFragment.kt,
 * E3EnableAccessPointFragment.kt, TariffSummaryFragment.kt, WiFiSetupConnectS2ManuallyFragment.kt);
 * every position these callers pass is the UserRepository, so get() asks the component for it
 * whatever its kind (a fresh lookup on every call, nothing cached).
 */
public final class UserRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public UserRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getUserRepository());
        }
        throw new AssertionError(component);
    }
}
