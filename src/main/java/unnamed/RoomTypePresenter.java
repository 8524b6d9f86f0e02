/*
 * Drives a screen for changing one room's type. When a gateway model arrives, the presenter finds
 * the room by roomId and subscribes a RoomTypeSelectionAction for it, or leaves if room control or
 * the room is missing. Picking a type stores it and enables the button, and save sends that type
 * as a change command. Losing the online connection, or pressing back, leaves the screen.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.screen.settings.subscreen.editroomtype.RoomTypeContract;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;
import io.reactivex.Completable;

public final class RoomTypePresenter extends BasePresenter<RoomTypeContract.View> implements RoomTypeContract.Presenter {
    public final String screenId;
    public final RoomId roomId;
    public final NavigationManager navigator;
    /**
     * Null until selectRoomType runs; save sends nothing while it is null.
     */
    public RoomType roomType;

    public RoomTypePresenter(
            InstallationModelManager installationModelManager,
            ConnectionManager connectionManager,
            RoomTypeContract.View roomTypeView,
            NavigationManager navigator,
            RoomId roomId
    ) {
        super(installationModelManager, connectionManager, roomTypeView);
        this.navigator = navigator;
        this.roomId = roomId;
        this.screenId = "src_edit_room_type";
    }

    /**
     * Unique identifier for this screen.
     */
    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    /**
     * Sets the gateway model and observes the edited room.
     */
    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        this.gatewayModel = gatewayModel;
        RoomControlFeature roomFeature = gatewayModel.getRoomControlFeature();
        RoomModel targetRoom =
                (roomFeature != null) ? roomFeature.findRoom(this.roomId) : null;
        // A gateway without room control or without this room closes the screen and registers no
        // subscription.
        if (roomFeature == null || targetRoom == null) {
            navigator.goBack();
            return;
        }
        addSubscription(roomFeature.createNode(
                new RoomTypeSelectionAction(this, targetRoom, roomFeature)
        ));
    }

    /**
     * Save the current room type along with the room
     */
    @Override
    public final void save() {
        GatewayModel gatewayModel = getGatewayModel();
        // Looks the room up through InstallationGatewayModel's monovalentFeature, not
        // getRoomControlFeature as setGatewayModel does, so the model must be that class or the
        // cast throws.
        RoomControlFeature roomFeature =
                (gatewayModel != null) ? ((InstallationGatewayModel) gatewayModel).monovalentFeature : null;
        RoomModel targetRoom =
                (roomFeature != null) ? roomFeature.findRoom(this.roomId) : null;

        // A missing room or one without IsExecutable status logs roomType and leaves without
        // saving.
        if (targetRoom == null || !targetRoom.hasStatus(CommandStatus.IsExecutable)) {
            Object[] args = {this.roomType};
            logger.warn(
                    "Set room cannot proceed due to: room is null or room type action not executable or type is null: %s",
                    args);
            navigator.goBack();
            return;
        }

        RoomType type = this.roomType;
        // With an executable room but no selected type, save does nothing: no command, log or
        // navigation.
        if (type != null) {
            // Applies the shared schedulers to the change command; its Disposable, completion and
            // error each go to a separate dispatcher bound to this presenter.
            Completable completable = Completable.wrap(CompletableTransformers.applySchedulers(targetRoom.changeType(type)));
            SafeCompletableObserver observer = new SafeCompletableObserver();
            observer.addDisposableConsumer(new ResultConsumer3(this, 4));
            observer.addCompleteAction(new DispatchRunnable10(this, 4));
            observer.addErrorConsumer(new ResultDispatcher2(this, 10));
            completable.subscribe(observer);
        }

    }

    /**
     * Leaves the screen when the connection is no longer online.
     */
    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status connectionStatus) {
        // Any status other than Online, not only a full disconnect, shows the connection-lost
        // screen.
        if (connectionStatus != ConnectionManager.Status.Online) {
            Logger3 navigatorLogger = Navigator.logger;
            this.navigator.showConnectionLost(null);
        }

    }

    @Override
    public final void selectRoomType(RoomType roomType) {
        this.roomType = roomType;
        this.view.setSelectedRoomType(roomType);
        // The button is enabled once a type is picked, and nothing in this class disables it
        // again.
        this.view.setButtonEnabled(true);
    }

    /**
     * The toolbar's back arrow leaves the screen without saving.
     */
    @Override
    public final void onBackClicked() {
        navigator.goBack();
    }
}
