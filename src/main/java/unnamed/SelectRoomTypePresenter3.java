/*
 * Presenter base for picking a room type, which keeps the choice as a tag in a parcelable view
 * state. onStart turns a saved tag back into a RoomType and shows it through selectRoomType, which
 * replaces the state and enables the next button. dispose passes the same resolved type to the
 * subclass hook onRoomTypeSelected. setGatewayModel subscribes to the gateway's monovalent feature
 * node, or leaves the screen when the gateway has none.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

import java.util.HashSet;

public abstract class SelectRoomTypePresenter3<V extends RoomTypeView> extends GatewayModelPresenter<V> implements io.reactivex.disposables.Disposable {

    public final NavigationManager navigator;
    public final String screenId = "src_commissioning_add_room_type";
    /**
     * Replaced, not changed in place, on each selection. saveState returns it, so the selected tag
     * lasts until onStart restores it.
     */
    public BaseSelectRoomTypeScreen.ViewState viewState;

    public SelectRoomTypePresenter3(
            InstallationModelManager installationModelManager,
            ConnectionManager connectionManager,
            V screenRouter,
            BaseSelectRoomTypeScreen.ViewState baseSelectRoomTypeScreen$ViewState,
            NavigationManager navigationManager) {
        super(installationModelManager, connectionManager, screenRouter);
        this.viewState = baseSelectRoomTypeScreen$ViewState;
        this.navigator = navigationManager;
    }

    @Override
    public final void dispose() {
        String tag = this.viewState.getSelectedRoomTypeTag();
        RoomType roomType = null;
        // A null tag means nothing was chosen, and then the hook isn't called.
        if (tag != null) {
            HashSet<RoomType> hashSet = RoomType.knownTypes;
            roomType = RoomType.RoomTypeRegistry.findOrCreate(tag);
        }
        // The lookup result is still checked, so a null from findOrCreate also skips the hook.
        if (roomType != null) {
            onRoomTypeSelected(roomType);
        }
    }

    public abstract void onRoomTypeSelected(RoomType roomType);

    @Override
    public final void onStart() {
        super.onStart();
        String str = this.viewState.getSelectedRoomTypeTag();
        RoomType roomType = null;
        if (str != null) {
            HashSet<RoomType> hashSet = RoomType.knownTypes;
            roomType = RoomType.RoomTypeRegistry.findOrCreate(str);
        }
        if (roomType != null) {
            selectRoomType(roomType);
        }
    }

    public final void selectRoomType(
            RoomType roomType) {
        BaseSelectRoomTypeScreen.ViewState previousState = this.viewState;
        String str = roomType.name;
        // Only the type's name is stored, and onStart and dispose rebuild the RoomType from it
        // through the registry.
        this.viewState = new BaseSelectRoomTypeScreen.ViewState(str);
        ComposedContract composedContract = (ComposedContract) this.view;
        ((RoomTypeView) composedContract).setSelectedRoomType(roomType);
        ((RoomTypeView) composedContract).setNextButtonEnabled(true);
    }

    @Override
    public final void setGatewayModel(
            GatewayModel gatewayModel) {
        this.gatewayModel = gatewayModel;
        ObservableNode roomsNode = gatewayModel.getMonovalentFeature();
        if (roomsNode != null) {
            // The listener gets this presenter and the node it observes, and the subscription is
            // handed to addSubscription.
            addSubscription(roomsNode.createNode(new ListenerDispatcher(this, roomsNode, 0)));
        } else {
            this.navigator.dismissScreenAndReturn();
        }
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }
}
