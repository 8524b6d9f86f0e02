package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.Optional;

import dagger.internal.Factory;

/**
 * Builds the presenter of the room controller commissioning activity (SrcCommissioningActivity) for
 * ComponentHolder's viewModelProvider. The eight providers come in the order of the presenter's
 * constructor: model manager, connection manager, the activity as the view, the commissioning
 * manager, the popup notification repository, the resources, the view state and the optional device
 * model the activity was started with.
 */
public final class SelectRoomViewModelFactory implements Factory<SrcCommissioningPresenter> {
    public final Factory installationModelManagerProvider;
    public final Factory connectionManagerProvider;
    public final Factory viewProvider;
    public final Factory srcCommissioningManagerProvider;
    public final Factory notificationRepositoryProvider;
    public final Factory resourceProvider;
    public final Factory viewStateProvider;
    public final Factory deviceModelProvider;

    public SelectRoomViewModelFactory(Factory installationModelManagerProvider, Factory connectionManagerProvider, Factory viewProvider, Factory srcCommissioningManagerProvider, Factory notificationRepositoryProvider, Factory resourceProvider, Factory viewStateProvider, Factory deviceModelProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.viewProvider = viewProvider;
        this.srcCommissioningManagerProvider = srcCommissioningManagerProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.viewStateProvider = viewStateProvider;
        this.deviceModelProvider = deviceModelProvider;
    }

    /**
     * A new presenter on every call; ComponentHolder wraps this factory with
     * ScopedProvider2.ensureScoped, so the activity gets one presenter per component.
     */
    @Override
    public SrcCommissioningPresenter get() {
        return new SrcCommissioningPresenter(
                (InstallationModelManager) installationModelManagerProvider.get(),
                (ConnectionManager) connectionManagerProvider.get(),
                (SrcCommissioningViewContract) viewProvider.get(),
                (SrcCommissioningManager) srcCommissioningManagerProvider.get(),
                (PopupNotificationRepository) notificationRepositoryProvider.get(),
                (ResourceProvider) resourceProvider.get(),
                (SrcCommissioningScreen.ViewState) viewStateProvider.get(),
                (Optional) deviceModelProvider.get());
    }
}
