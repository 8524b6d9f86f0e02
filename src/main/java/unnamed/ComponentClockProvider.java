package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentClockProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentClockProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 11:
                // SmartNoteDetailsFragment2.kt (component: screenComponent, a LegacyScreenContract):
                // the source of MappedProvider(.., 2), which builds DeviceInfo2 from an
                // AppBuildConfiguration; getAppBuildConfiguration() is the component's one getter of
                // that type
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getAppBuildConfiguration());
            default:
                throw new AssertionError(index);
        }
    }
}
