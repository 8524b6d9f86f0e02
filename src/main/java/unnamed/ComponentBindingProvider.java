package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentBindingProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentBindingProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                // ThermalAnalysisFragment.kt: feeds ThermalAnalysisPresenterFactory() at argument
                // 1, which its get() casts to InstallationModelManager
                if (component instanceof ConnectionAndInstallationSource) {
                    return Preconditions.checkNotNullFromComponent(((ConnectionAndInstallationSource) component).getInstallationModelManager());
                }
                throw new AssertionError(component);
            case 20:
                // WebViewFragment.kt: argument 5 of WebViewPresenter_Factory = WebViewPresenter(..,
                // NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 21:
                // RoomControlWelcomeFragment.kt: argument 2 of SelectingPresenterFactory =
                // DashboardRoomControlWelcomePresenter(.., ConnectionManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 24:
                // WeatherNextDaysFragment.kt: argument 2 of WeatherNextDaysPresenterProvider =
                // WeatherNextDaysPresenter(.., ConnectionManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            default:
                throw new AssertionError(index);
        }
    }
}
