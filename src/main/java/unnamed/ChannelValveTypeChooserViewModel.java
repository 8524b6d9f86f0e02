package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ChannelValveTypeChooserViewModel extends ChooserScreenViewModel {
    public final String key;

    public ChannelValveTypeChooserViewModel(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, Stoppable stoppable, OperatingModeChooserScreen.ViewState viewState, String str, GatewayDeviceQuery gatewayDeviceQuery, Resources resources) {
        // The valve type key is built from str; the other arguments go on to the chooser base
        // unchanged.
        super(installationModelManager, connectionManager, stoppable, viewState, navigationManager, new ValveTypeKey(str), gatewayDeviceQuery, resources);
        installationModelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        stoppable.getClass();
        viewState.getClass();
        str.getClass();
        gatewayDeviceQuery.getClass();
        resources.getClass();
        // Every argument above is checked for null before use, so a null throws
        // NullPointerException before anything else runs.
        // No longer before super: Java requires super(...) first, so the checks now run right after it.
        this.key = "fht_channel_valve_type_chooser";
    }

    /**
     * The title is this fixed key, the same for every channel.
     */
    @Override
    public final String getTitle() {
        return this.key;
    }
}
