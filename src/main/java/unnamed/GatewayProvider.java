package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class GatewayProvider implements Factory {
    public final Object component;
    public final int index;

    public GatewayProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 1:
                // DhwSavingScheduleFragment.kt: argument 2 of DhwSavingSchedulePresenterFactory =
                // DhwSavingsTimeProgramPresenter(.., InstallationModelManager ..)
                if (component instanceof InstallationGatewayProvider) {
                    return Preconditions.checkNotNullFromComponent(((InstallationGatewayProvider) component).getInstallationModelManager());
                }
                throw new AssertionError(component);
            case 17:
                // RoomControlFragment.kt: argument 4 of RoomControlPresenterFactory =
                // RoomControlPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            default:
                throw new AssertionError(index);
        }
    }
}
