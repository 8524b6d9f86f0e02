/*
 * Operating-mode chooser presenter for the dhw_program_mode_settings screen; it hands its
 * dependencies and a shared DhwProgramModeMapper to the base presenter and adds only the screen
 * id.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DhwProgramModeSettingsPresenter extends OperatingModeChooserPresenter2 {
    /**
     * One mapper instance shared by every presenter of this class.
     */
    public static final DhwProgramModeMapper Companion = new DhwProgramModeMapper();
    public final String screenId;

    public DhwProgramModeSettingsPresenter(InstallationModelManager modelManager, ConnectionManager connectionManager, NavigationManager navigationManager, OperatingModePageStore pageStore, OperatingModeChooserScreen.ViewState viewState, GatewayDeviceQuery gatewayDeviceQuery, Resources resources) {
        // The base constructor takes the arguments in another order (page store before view state,
        // navigation manager after them), so they are reordered here.
        super(modelManager, connectionManager, pageStore, viewState, navigationManager, Companion, gatewayDeviceQuery, resources);
        this.screenId = "dhw_program_mode_settings";
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }
}
