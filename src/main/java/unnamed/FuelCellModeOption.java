/*
 * Configures the operating-mode chooser for a fuel cell with a fixed title key, a mode filter, and
 * construction arguments forwarded to the shared chooser presenter.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import java.util.List;

public final class FuelCellModeOption extends OperatingModeChooserPresenter2 {
    public final String optionKey = "operating_mode_fuel_cell";
    /**
     * One static mapper instance is shared by every option object.
     */
    public static final GatewayRootShortcut TAG_MAPPER = new GatewayRootShortcut();

    @Override
    public final String getTitle() {
        return this.optionKey;
    }

    @Override
    public final List<OperatingMode> filterModes(List<? extends OperatingMode> operatingModes, OperatingMode selected) {
        // While maintenance is selected, the chooser offers only maintenance. For any other
        // selection, including null, the incoming list is returned as is, without a copy.
        if (selected != FuelCellOperatingMode.maintenance) {
            return (List<OperatingMode>) operatingModes;
        }

        return ListBuilders.singletonList(FuelCellOperatingMode.maintenance);
    }

    public FuelCellModeOption(GatewayDeviceQuery context,
                              NavigationManager navigator,
                              OperatingModeChooserView view,
                              Resources resources,
                              OperatingModeChooserScreen.ViewState state,
                              ConnectionManager connectionManager,
                              InstallationModelManager modelManager) {
        // The view is cast to OperatingModeSelectionView, so the passed view must implement it.
        super(modelManager, connectionManager, (OperatingModeSelectionView) view, state, navigator, TAG_MAPPER, context, resources);
    }
}
