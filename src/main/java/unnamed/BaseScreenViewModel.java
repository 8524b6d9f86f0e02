package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Base of the schedule-details screens' presenters (one week day of the room, DHW, DHW saving,
 * ventilation and electricity-price schedules: ScheduleDetailsRoomViewModel, DhwScheduleDetailsScreen,
 * DhwSavingScheduleDetails, VentilationScheduleScreen, ElectricityPriceDetailsPresenter). The screen
 * (a ScheduleDetailsBaseFragment) is the ScreenContext view and shows the day's blocks in its own
 * child fragment, so this presenter only follows the gateway model and the connection, as
 * GatewayModelPresenter does, and leaves the screen when the toolbar's navigation is clicked
 * (ScheduleDetailsBaseFragment calls UpdateCallback.onUpdate). Subclasses add their screen name.
 */
public abstract class BaseScreenViewModel extends GatewayModelPresenter<ScreenContext> implements UpdateCallback {
    public final NavigationManager navigationManager;

    public BaseScreenViewModel(ScreenContext screenContext, NavigationManager navigationManager, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        super(installationModelManager, connectionManager, screenContext);
        this.navigationManager = navigationManager;
    }

    /**
     * The toolbar's navigation click: back to the screen that opened the day.
     */
    @Override
    public void onUpdate() {
        this.navigationManager.navigateBack();
    }
}
