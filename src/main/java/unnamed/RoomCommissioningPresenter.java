/*
 * Presenter for the name step of room commissioning. It reuses the add-room flow, then labels the
 * button as a generic next step. On save it posts a room-commissioned popup with the current name,
 * commits the commissioning manager and closes the screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

public final class RoomCommissioningPresenter extends AddRoomPresenter<RoomCommissioningView> {
    public final PopupNotificationRepository repository;
    public final SrcCommissioningManager commissioningManager;

    public RoomCommissioningPresenter(NavigationManager navigationManager,
        InstallationModelManager installationModelManager, ConnectionManager connectionManager,
        RoomCommissioningView view, RoomType newRoomType, RoomTypeLabels labels,
        HeatingCircuitNameValidator validator, EditNameScreen.ViewState initialState,
        PopupNotificationRepository popupNotificationRepository,
        SrcCommissioningManager srcCommissioningManager) {
        // The base constructor takes initialState before newRoomType, the reverse of this
        // constructor's order.
        super(navigationManager, installationModelManager, connectionManager, view, initialState,
            newRoomType, labels, validator);
        this.repository = popupNotificationRepository;
        this.commissioningManager = srcCommissioningManager;
    }

    @Override
    public final void configureView() {
        // The base setup runs first, so this title is the last one applied during configureView.
        super.configureView();
        this.view.setNextButtonTitle(com.zenbetor.vicare.R.string.common_nextButton_title);
    }

    @Override
    public final void saveRoomName() {
        // The name is read from state at save time. The popup is queued before commit, and the
        // screen closes only after commit returns.
        this.repository.addNotification(new PopupNotification.RoomCommissioned(this.state.name));
        this.commissioningManager.commit();
        this.view.closeScreen();
    }
}
