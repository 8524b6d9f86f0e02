/*
 * Defines a help screen with geofencing and other-room check states. Its presenter adds nothing to
 * the bottom-sheet presenter, and Type separates a geofencing-only variant from a combined one.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.help;

import com.zenbetor.vicare.view.bottomsheet.BottomSheetScreen;

import com.zenbetor.vicare.common.mvp.MvpView;

public interface GeofencingAndOtherRoomHelpScreen {

    enum Type {
        Geofencing,
        GeofencingAndOtherRoom
    }

    interface GeofencingAndOtherRoomHelpView extends MvpView {
        void setGeofencingChecked(boolean checked);
        void setOtherRoomChecked(boolean checked);
    }

    interface GeofencingAndOtherRoomHelpPresenter extends BottomSheetScreen.BottomSheetPresenter {

    }
}
