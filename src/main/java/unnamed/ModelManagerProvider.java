package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ModelManagerProvider implements Factory {
    public final Object component;
    public final int index;

    public ModelManagerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                // DeviceDateTimeFragment.kt: argument 1 of ScreenStateFactory (kind 0) =
                // DeviceDateTimeSettingsPresenter(InstallationModelManager ..); the fragment hands the
                // app component, which reaches the current installation's component through its
                // session gateway lifecycle (as BurnerDiagnosticFragment does)
                return Preconditions.checkNotNullFromComponent(((AppComponent) component).getSessionGatewayLifecycle()
                        .requireInstallationComponent().getInstallationModelManager());
            case 6:
                // HeatingCurveDiyActivity.kt: argument 5 of HeatingCurveDiyPresenterFactory =
                // HeatingCurveDiyPresenter(.., InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            case 13:
                // PhotovoltaicDetailsFragment.kt: argument 1 of PhotovoltaicDetailsViewModelFactory
                // = PhotovoltaicDetailsPresenter(.., InstallationModelManager ..)
                return Preconditions.checkNotNullFromComponent(((ServiceLocator4) component).getInstallationModelManager());
            default:
                throw new AssertionError(index);
        }
    }
}
