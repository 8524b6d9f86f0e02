/*
 * View model for the electricity price schedule details screen. It passes every dependency
 * straight to BaseScreenViewModel and adds only a fixed screen name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ElectricityPriceDetailsPresenter extends BaseScreenViewModel {
    
    public final String screenName;
    
    public ElectricityPriceDetailsPresenter(ScreenContext screenContext, NavigationManager navigator, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        super(screenContext, navigator, installationModelManager, connectionManager);
        // Set once per instance to a constant, so every instance reports the same name through
        // getScreenName.
        this.screenName = "schedule_details_electricity_price";
    }
    
    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
