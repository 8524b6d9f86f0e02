package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppClientProvider implements Factory {
    public final Object component;
    public final int index;

    public AppClientProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 1, which its get() case 0 casts to NavigationManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 7:
                // FeedbackFragment.kt: MappedProvider(AppClientProvider(.., 7), 2) builds the
                // DeviceInfo2 from a AppBuildConfiguration. Assumption: chosen for
                // DeviceInfo2(AppBuildConfiguration); HeatingCircuitSettingsFragment.kt:125 uses index 7
                // for Context-built classes - the two readings disagree.
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getAppBuildConfiguration());
            default:
                throw new AssertionError(index);
        }
    }
}
