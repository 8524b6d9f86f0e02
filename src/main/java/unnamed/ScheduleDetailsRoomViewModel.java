/*
 * Screen view model that passes its four dependencies straight to BaseScreenViewModel and adds
 * only the fixed screen name "schedule_details_room", which getScreenName returns.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ScheduleDetailsRoomViewModel extends BaseScreenViewModel {
    public final String screenName;

    public ScheduleDetailsRoomViewModel(
            ScreenContext screenContext,
            NavigationManager navigationManager,
            InstallationModelManager installationModelManager,
            ConnectionManager connectionManager) {
        super(screenContext, navigationManager, installationModelManager, connectionManager);
        screenName = "schedule_details_room";
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }
}
