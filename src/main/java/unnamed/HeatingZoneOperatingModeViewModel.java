/*
 * Presents the operating-mode chooser for one heating zone. The base chooser presenter receives a
 * ZoneOperatingModeSource built from the zone id and does the shared chooser work, while this
 * class adds the zone lookup. Each time a gateway model is set, the base class handles it first
 * and then the zone is looked up in the gateway's heating feature. If the zone is found, a
 * subscription to that zone node is added; otherwise the screen is dismissed and a warning names
 * the missing zone id.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingZoneOperatingModeViewModel extends OperatingModeChooserPresenter2 {
    public static final int DEFAULT_INDEX;
    public final NavigationManager navigator;
    public final String screenName;
    public final String zoneId;
    public final OperatingModeCallback operatingModeCallback;

    static {
        DEFAULT_INDEX = 0;
        Object navigationLogger = NavigationManager.Companion;
    }

    public HeatingZoneOperatingModeViewModel(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigator, String zoneId, OperatingModeCallback operatingModeCallback, ChooserView chooserView, OperatingModeChooserScreen.ViewState viewState, GatewayDeviceQuery gatewayDeviceQuery, Resources resources) {
        super(installationModelManager, connectionManager, chooserView, viewState, navigator, new ZoneOperatingModeSource(zoneId), gatewayDeviceQuery, resources);
        this.navigator = navigator;
        this.zoneId = zoneId;
        this.operatingModeCallback = operatingModeCallback;
        this.screenName = "heating_zone_operating_mode";
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        // Runs first so the base presenter has the model before the zone check, even when the zone
        // turns out to be missing.
        super.setGatewayModel(gatewayModel);
        FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
        // A null heating feature and an unknown zone id give the same null result and the same
        // dismissal.
        TreeNode3 findZone = heatingFeature != null ? heatingFeature.findZone(this.zoneId) : null;
        if (findZone != null) {
            addSubscription(findZone.createNode(new ViewActionConsumer(2, this, findZone)));
            return;
        }
        // Dismissal comes first; the warning follows, with the zone id filling %s.
        this.navigator.dismissScreenWithFlag();
        String str = "The heating zone with id: %s was not available at the moment";
        Object[] objArr = {this.zoneId};
        logger.warning(str, objArr);
    }
}
