/*
 * Reacts to a chosen room type by opening the room-name step. When MainActivity is the current
 * activity, a SelectRoomNameFragment is shown with the type's name as its argument. In any other
 * activity, or with none, the navigation failure is logged and nothing is shown.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selecttype.BaseSelectRoomTypeScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

public final class SelectRoomTypePresenter extends SelectRoomTypePresenter3<SelectRoomTypeView> implements RoomTypeSelectionListener {
    @Override
    public final void onRoomTypeSelected(RoomType roomType) {
        String roomTypeName = roomType.name;
        NavigationManager navigator = this.navigator;
        navigator.getClass();
        // Null checks on the navigator and on the type's name, each throwing before any navigation
        // happens.
        roomTypeName.getClass();
        CurrentActivityProvider activityProvider = navigator.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            // Read a second time for the cast; the instanceof test above has already proved it is
            // a MainActivity.
            Activity activity = activityProvider.getCurrentActivity();
            activity.getClass();
            AppActivity mainActivity = (MainActivity) activity;
            Fragment fragment = new SelectRoomNameFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the type's name string under the key roomType.
            bundle.putString("roomType", roomTypeName);
            fragment.setArguments(bundle);
            mainActivity.showFragment(fragment, "SelectRoomNameFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    public SelectRoomTypePresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, SelectRoomTypeView screen,
            BaseSelectRoomTypeScreen.ViewState viewState, NavigationManager navigator) {
        super(modelManager, connectionManager, screen, viewState, navigator);
    }
}
