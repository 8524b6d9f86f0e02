/*
 * Presenter for the select-room-type screen. The constructor passes all of its dependencies to
 * SelectRoomTypePresenter3, and the class handles a room type choice by handing it to the base
 * class's selector.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

public final class SelectRoomTypePresenter2 extends SelectRoomTypePresenter3<SelectRoomTypeView> implements RoomTypeSelectionHandler {

    public SelectRoomTypePresenter2(InstallationModelManager installationModelManager,
                                    ConnectionManager connectionManager,
                                    SelectRoomTypeView screenRouter,
                                    BaseSelectRoomTypeScreen.ViewState viewState,
                                    NavigationManager naviManager) {
        super(installationModelManager, connectionManager, screenRouter, viewState, naviManager);
    }

    @Override
    public final void onRoomTypeSelected(RoomType roomType) {
        // roomTypeSelector is not declared here, so it comes from SelectRoomTypePresenter3. The
        // selection is delegated to it unchanged.
        roomTypeSelector.selectRoomType(roomType);
    }
}
