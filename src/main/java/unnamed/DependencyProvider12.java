package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class DependencyProvider12 implements Factory {
    public final Object component;
    public final int index;

    public DependencyProvider12(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 17:
                // VentilationDeviceSettingsFragment.kt: feeds VentilationDeviceScreenFactory() at
                // argument 11, which its get() casts to Resources
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            case 13:
                // ZigbeeDeviceFragment.kt (as SettingsSourceProvider): the Resources that
                // SwitchingProvider3's default case builds the DeviceLabels from
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            case 18:
                // ZigbeeDeviceFragment.kt (as NavigatorProvider): feeds ZigbeeDeviceViewModelFactory,
                // which casts it to NavigationManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            default:
                throw new AssertionError(index);
        }
    }
}
