package unnamed;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the Resources of the component it is given. The index is the position of that binding
 * in the caller's component (AddOtherRoomsFragment.kt, AdvancedReportsFragment.kt,
 * CockpitBalanceDetailsFragment.kt, EnergyStorageSystemFragment.kt,
 * HeatingDeviceSettingsFragment.kt, HeatingZoneSettingsFragment.kt,
 * SystemLockedSmartNoteFragment.kt, TariffsFeedinListingFragment.kt); every position these callers
 * pass is the Resources, so get() asks the component for it whatever its kind (a fresh lookup on
 * every call, nothing cached). Built from the Resources themselves (ProviderFactory26's default
 * case, AppSettingsFragment.kt, EmptyRoomPromotionalBottomSheet.kt), get() hands those back.
 */
public final class ResourcesProvider implements Factory {
    public final Object component;
    public final int index;

    public ResourcesProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    public ResourcesProvider(Resources resources) {
        this(resources, 0);
    }

    @Override
    public Object get() {
        if (component instanceof Resources) {
            return component;
        }
        if (component instanceof AppServices) {
            return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getResources());
        }
        if (component instanceof ScreenViewModel2) {
            return Preconditions.checkNotNullFromComponent(((ScreenViewModel2) component).getResources());
        }
        if (component instanceof ServiceLocator3) {
            return Preconditions.checkNotNullFromComponent(((ServiceLocator3) component).getResources());
        }
        if (component instanceof CommissioningSource) {
            return Preconditions.checkNotNullFromComponent(((CommissioningSource) component).resources());
        }
        throw new AssertionError(component);
    }
}
