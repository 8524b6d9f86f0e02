/*
 * Screen model for the ventilation schedule details screen. All construction arguments go to the
 * base view model, and the screen name is a fixed key.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

/**
 * Ventilation schedule details screen
 */
public final class VentilationScheduleScreen 
extends BaseScreenViewModel 
{
    public final String scheduleDetailsKey;

    public VentilationScheduleScreen(
            ScreenContext screenContext,
            NavigationManager navigationManager,
            InstallationModelManager modelManager,
            ConnectionManager connectionManager
    ) {
        super(
                screenContext,
                navigationManager,
                modelManager,
                connectionManager
        );
        // The same constant key for every instance, reported by getScreenName.
        this.scheduleDetailsKey = "schedule_details_ventilation";
    }

    /**
     * Reports the fixed "schedule_details_ventilation" key whatever context or managers were
     * passed in, so two instances cannot be told apart by name.
     */
    @Override
    public final String getScreenName() {
        return this.scheduleDetailsKey;
    }
}
