/*
 * Supplies SelectRoomPresenter instances for the room selection step: it stores eleven providers
 * and, on each get, asks every one for a value, casts it to the type of the matching constructor
 * parameter, and passes the values in constructor order.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import javax.inject.Provider;

/**
 * Builds the SelectRoomPresenter from the providers SelectRoomFragment.kt hands it: each provider
 * feeds the constructor parameter of its type (a new presenter per call; callers scope it with
 * DoubleCheck).
 */
public final class SelectRoomPresenterFactory implements Provider<SelectRoomPresenter> {
    /**
     * The providers are raw, so nothing checks their types when the factory is built; a provider
     * of the wrong type fails with a ClassCastException only when get runs.
     */
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider schedulerProviderProvider;
    public final Provider srcCommissioningManagerProvider;
    public final Provider selectRoomViewProvider;
    public final Provider resourceProviderProvider;
    public final Provider deviceNameFormatterProvider;
    public final Provider dialogHelperProvider;
    public final Provider viewStateProvider;
    public final Provider screenNavigatorProvider;
    public final Provider errorHandlerProvider;

    /**
     * Parameters must come in the same order as the arguments in get; swapping two providers
     * compiles either way and only shows up when get runs.
     */
    public SelectRoomPresenterFactory(Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider schedulerProviderProvider, Provider srcCommissioningManagerProvider, Provider selectRoomViewProvider, Provider resourceProviderProvider, Provider deviceNameFormatterProvider, Provider dialogHelperProvider, Provider viewStateProvider, Provider screenNavigatorProvider, Provider errorHandlerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.srcCommissioningManagerProvider = srcCommissioningManagerProvider;
        this.selectRoomViewProvider = selectRoomViewProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.deviceNameFormatterProvider = deviceNameFormatterProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.viewStateProvider = viewStateProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SelectRoomPresenter get() {
        // Each provider's get is called once per presenter, in field order. The
        // errorHandlerProvider value is cast to ResourceProvider, the same type as the sixth
        // argument, so those two providers can be swapped without any cast failing.
        return new SelectRoomPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (SchedulerProvider) schedulerProviderProvider.get(),
                (SrcCommissioningManager) srcCommissioningManagerProvider.get(),
                (SelectRoomView) selectRoomViewProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (DeviceNameFormatter) deviceNameFormatterProvider.get(),
                (DialogHelper) dialogHelperProvider.get(),
                (SelectRoomScreen.ViewState) viewStateProvider.get(),
                (ScreenNavigator) screenNavigatorProvider.get(),
                (ResourceProvider) errorHandlerProvider.get());
    }
}
