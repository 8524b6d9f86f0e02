package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentInstanceProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentInstanceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
                // ThermalAnalysisFragment.kt: feeds ThermalAnalysisPresenterFactory() at argument
                // 2, which its get() casts to ConnectionManager
                if (component instanceof ConnectionAndInstallationSource) {
                    return Preconditions.checkNotNullFromComponent(((ConnectionAndInstallationSource) component).getConnectionManager());
                }
                throw new AssertionError(component);
            case 26:
                // WeatherNextDaysFragment.kt: argument 3 of WeatherNextDaysPresenterProvider =
                // WeatherNextDaysPresenter(.., InstallationRepository ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            default:
                throw new AssertionError(index);
        }
    }
}
