package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the installation component it is given: get() asks the component for the
 * dependency of the index fixed at construction (a fresh lookup on every call, nothing cached).
 * Indices that no caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class DeviceStateProvider implements Factory {
    public final Object component;
    public final int index;

    public DeviceStateProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // FeedbackFragment.kt: argument 3 of ManagerFactory3 (kind 1) =
                // ServiceContactManagerImpl(.., InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            default:
                throw new AssertionError(index);
        }
    }
}
