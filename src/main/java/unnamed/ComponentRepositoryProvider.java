package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 10:
                // OperatingModeChooserFragment8.kt: argument 1 of
                // HeatingZoneOperatingModeViewModel_Factory = HeatingZoneOperatingModeViewModel(..,
                // InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            case 13:
                // TipInfoScreen.kt: feeds ScreenPresenterFactory(kind 1) at argument 4, which its
                // get() case 1 casts to InstallationModelManager
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            case 14:
                // OnboardingFragment.kt: argument 5 of FourProviderFactory =
                // OnboardingPresenter(.., Resources ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
