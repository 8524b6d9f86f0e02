/*
 * Presenter for the room-management bottom sheet screen. It keeps the room id, navigation manager
 * and room source it was created with, and reports a fixed screen name.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public final class RoomManagementPresenter extends AbstractScreenPresenter<ExtendedUiHolder> implements BaseContract {
    public final String roomId;
    public final NavigationManager dispatcher;
    public final RenderSource roomRepository;
    public final String screenName;

    /**
     * The bottom sheet goes to the base presenter as its view. The screen name is set here rather
     * than passed in.
     */
    public RoomManagementPresenter(EmptyRoomPromotionalBottomSheet emptyRoomPromotionalBottomSheet, String roomId, NavigationManager navigationManager, RenderSource renderSource) {
        super(emptyRoomPromotionalBottomSheet);
        this.roomId = roomId;
        this.dispatcher = navigationManager;
        this.roomRepository = renderSource;
        this.screenName = "src_room_management_bottom_sheet";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    /**
     * No work is done when the view is created.
     */
    @Override
    public final void onViewCreated() {
    }
}
