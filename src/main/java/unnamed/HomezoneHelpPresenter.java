package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

/**
 * Presenter for the homezone help screen. The fromOtherRoom flag picks both the analytics screen
 * name and which dialog the view shows.
 */
public final class HomezoneHelpPresenter extends AbstractScreenPresenter<ConfirmationView2> implements Marker3 {
    public final boolean fromOtherRoom;
    public final String screenName;

    public HomezoneHelpPresenter(ConfirmationView2 view, NavigationManager navigationManager, boolean fromOtherRoom) {
        super(view);
        this.fromOtherRoom = fromOtherRoom;
        // The flag chooses between two fixed screen names.
        this.screenName = fromOtherRoom ? "src_other_room_more_info" : "room_detail_homezone_help";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The superclass runs first. After it, a dialog is shown on every call, whatever visible
        // is: the save dialog when coming from another room, otherwise the discard dialog.
        super.setVisible(visible);
        boolean fromOtherRoom = this.fromOtherRoom;
        ScreenView2 view = this.view;
        if (fromOtherRoom) {
            ((ConfirmationView2) view).showSaveDialog();
            return;
        }
        ((ConfirmationView2) view).showDiscardDialog();
    }
}
