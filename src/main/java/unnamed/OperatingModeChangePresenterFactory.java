/*
 * Creates an OperatingModePresenter each time get is called. It asks all nine stored providers for
 * a value and passes them, each cast to its parameter type, to the presenter constructor in order.
 * It keeps no other state, and the providers are fixed at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.operatingmode.OperatingModeChangeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the OperatingModePresenter from the providers OperatingModeChangeFragment.kt hands it:
 * each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class OperatingModeChangePresenterFactory implements Provider<OperatingModePresenter> {
    /**
     * The providers are raw, so the type of what each returns is checked only by the casts in get.
     */
    public final Provider listScreenViewProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider viewStateProvider;
    public final Provider modeSectionFactoryProvider;
    public final Provider navigationManagerProvider;
    public final Provider popupNotificationRepositoryProvider;
    public final Provider volumeFormatterProvider;
    public final Provider modeSetterProvider;

    /**
     * Arguments are stored as given without null checks, so a null provider fails only when get
     * calls it.
     */
    public OperatingModeChangePresenterFactory(Provider listScreenViewProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider viewStateProvider, Provider modeSectionFactoryProvider, Provider navigationManagerProvider, Provider popupNotificationRepositoryProvider, Provider volumeFormatterProvider, Provider modeSetterProvider) {
        this.listScreenViewProvider = listScreenViewProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewStateProvider = viewStateProvider;
        this.modeSectionFactoryProvider = modeSectionFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
        this.volumeFormatterProvider = volumeFormatterProvider;
        this.modeSetterProvider = modeSetterProvider;
    }

    @Override
    public OperatingModePresenter get() {
        // The casts follow the constructor's parameter order. A provider that yields another type
        // makes get throw ClassCastException. Every provider is asked again on each call, so
        // whether two presenters share a dependency depends on how that provider is scoped.
        return new OperatingModePresenter(
                (ListScreenView) listScreenViewProvider.get(),
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (OperatingModeChangeScreen.ViewState) viewStateProvider.get(),
                (ModeSectionFactory) modeSectionFactoryProvider.get(),
                (NavigationManager) navigationManagerProvider.get(),
                (PopupNotificationRepository) popupNotificationRepositoryProvider.get(),
                (VolumeFormatter) volumeFormatterProvider.get(),
                (ModeSetter) modeSetterProvider.get());
    }
}
