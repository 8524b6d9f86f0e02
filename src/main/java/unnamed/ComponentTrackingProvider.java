package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentTrackingProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentTrackingProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 13:
                // SmartNoteDetailsFragment2.kt (component: screenComponent, a LegacyScreenContract):
                // the ninth provider of ManagerFactory3 kind 1 = ServiceContactManagerImpl(..,
                // FileLogUtils); getSmartNoteProvider() is the component's one getter of that type
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getSmartNoteProvider());
            default:
                throw new AssertionError(index);
        }
    }
}
