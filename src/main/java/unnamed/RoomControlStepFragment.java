/*
 * Extends AddRoomPresenter for the room-control step of adding a room and changes two things. The
 * view shows the Next button title string as its message, and saving the name navigates to a
 * confirmation screen. Navigation happens only when the router's current activity is a
 * MainActivity. Otherwise a navigation failure is logged and no screen changes.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.editname.EditNameScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.room.RoomType;

public final class RoomControlStepFragment extends AddRoomPresenter<AccountSettingsView> {
    @Override
    public final void configureView() {
        super.configureView();
        this.view.showMessageRes(R.string.common_nextButton_title);
    }

    @Override
    public final void saveRoomName() {
        CurrentActivityProvider provider = getRouter().activityProvider;
        // getCurrentActivity() is called twice; the instanceof check on the first result guards
        // the cast of the second.
        if (provider.getCurrentActivity() instanceof MainActivity) {
            Activity current = provider.getCurrentActivity();
            current.getClass();
            MainActivity mainActivity = (MainActivity) current;
            int type = 0;
            // Flag 0 pops the entries above the "RoomControl" back stack entry but keeps that
            // entry, and the confirmation fragment then replaces the current one.
            mainActivity.getSupportFragmentManager().popBackStack("RoomControl", type);
            mainActivity.replaceFragment(new NewRoomConfirmationFragment(), "NewRoomConfirmationFragment");
        } else {
            NavigationManager.logNavigationFailure();
        }
    }

    public RoomControlStepFragment(NavigationManager navigator, InstallationModelManager manager, ConnectionManager connectionManager, AccountSettingsView view, EditNameScreen.ViewState viewState, RoomType roomType, RoomTypeLabels labels, HeatingCircuitNameValidator nameValidator) {
        super(navigator, manager, connectionManager, view, viewState, roomType, labels, nameValidator);
    }
}
