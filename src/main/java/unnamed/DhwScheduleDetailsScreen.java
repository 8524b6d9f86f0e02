/*
 * View model for a screen that passes its four dependencies to the base view model and reports the
 * fixed screen name "schedule_details_dhw".
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DhwScheduleDetailsScreen extends BaseScreenViewModel {
    public final String screenName;

    public DhwScheduleDetailsScreen(ScreenContext screenContext, NavigationManager navigationManager, InstallationModelManager installationManager, ConnectionManager connectionManager) {
        super(screenContext, navigationManager, installationManager, connectionManager);
        // These null checks run after super(), so the base constructor has already received the
        // arguments by the time a null one throws NullPointerException.
        screenContext.getClass();
        navigationManager.getClass();
        installationManager.getClass();
        connectionManager.getClass();
        this.screenName = "schedule_details_dhw";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
