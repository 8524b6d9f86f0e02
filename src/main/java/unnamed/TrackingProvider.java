package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Kind 16 is wired for
 * RoomControlFragment; VentilationDetailsFragment2 also builds kind 16, for
 * VentilationDetailsPresenterFactory (declared nowhere).
 * Kinds not derivable, because their factories are declared nowhere: AdvancedReportsFragment kind 0
 * (SummaryItemsFactory) and HeatingDeviceSettingsFragment kind 10 (HeatingDevicePresenterProvider);
 * they fail like Dagger's switching providers.
 */
public final class TrackingProvider implements Factory {
    public final Object component;
    public final int index;

    public TrackingProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 16:
                // RoomControlFragment.kt: argument 8 of RoomControlPresenterFactory =
                // RoomControlPresenter(.., FeatureFlagManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getFeatureFlagManager());
            default:
                throw new AssertionError(index);
        }
    }
}
