/*
 * Screen view model that hands its four dependencies to BaseScreenViewModel and reports a fixed
 * screen name from getScreenName.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DhwSavingScheduleDetails extends BaseScreenViewModel {

    public final String screenName;

    public DhwSavingScheduleDetails(ScreenContext context, NavigationManager navigationManager, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        super(context, navigationManager, installationModelManager, connectionManager);
        // These calls only dereference each dependency, so a null argument throws
        // NullPointerException, though super has already received it.
        context.getClass();
        navigationManager.getClass();
        installationModelManager.getClass();
        connectionManager.getClass();
        this.screenName = "schedule_details_dhw_saving";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
