/*
 * Presenter for a heating zone details screen. setGatewayModel looks up the zone by its id, then
 * subscribes to that zone's updates and, for call-for-heat zones, to the solar circuit's updates
 * as well; when the zone is not found, it dismisses the screen. onRefresh opens the zone settings
 * fragment, but only when the current activity is MainActivity, and otherwise logs a navigation
 * failure. getTitle returns a fixed tag and not a zone name.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.HeatingZoneType;

public final class HeatingZoneDetailsPresenter extends GatewayModelPresenter<HeatingZoneDetailsView> implements RefreshListener5 {

    public final String screenTag;

    public final String heatingZoneId;
    public final HeatingZoneTitleProvider navigator;
    public final NavigationManager router;

    public HeatingZoneDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager,
                                       HeatingZoneDetailsView view, String heatingZoneId, HeatingZoneTitleProvider navigator,
                                       NavigationManager router) {
        super(installationModelManager, connectionManager, view);
        this.heatingZoneId = heatingZoneId;
        this.navigator = navigator;
        this.router = router;
        this.screenTag = "heating_zone_details";
    }

    @Override
    public String getTitle() {
        return this.screenTag;
    }

    @Override
    public void onRefresh() {
        NavigationManager navigationManager = this.router;
        String heatingZoneId = this.heatingZoneId;
        // The instanceof check guards the cast below; any other activity falls through to the
        // failure log.
        if (navigationManager.activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = navigationManager.activityProvider.getCurrentActivity();
            AppActivity mainActivity = (MainActivity) currentActivity;
            AppFragment heatingZoneSettingsFragment = new HeatingZoneSettingsFragment();
            Bundle orCreateArguments = heatingZoneSettingsFragment.getOrCreateArguments();
            // The zone id is passed in the fragment arguments under the key "heatingZoneId".
            orCreateArguments.putString("heatingZoneId", heatingZoneId);
            mainActivity.replaceFragment(heatingZoneSettingsFragment, "HeatingZoneSettingsFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public void setGatewayModel(GatewayModel gatewayModel) {
        // The model is stored before the lookup, so it is kept even when the zone turns out to be
        // missing.
        this.gatewayModel = gatewayModel;
        HeatingCircuit3 heatingFeature = gatewayModel.getHeatingFeature();
        HeatingZone2 heatingZone2 = null;
        if (heatingFeature != null) {
            // The zone stays null when the gateway has no heating feature or no zone with this id.
            heatingZone2 = heatingFeature.findZone(this.heatingZoneId);
        }
        HeatingCircuit3 heatingFeature2;
        SolarCircuit solarCircuit;
        // only call-for-heat zones are linked to the solar circuit
        if ((heatingZone2 != null ? heatingZone2.getType() : null) == HeatingZoneType.CallForHeat
                && (heatingFeature2 = gatewayModel.getHeatingFeature()) != null) {
            solarCircuit = heatingFeature2.solarCircuit;
        } else {
            solarCircuit = null;
        }
        // A missing zone closes the screen, and no subscriptions are added.
        if (heatingZone2 == null) {
            this.router.dismissScreenAndReturn();
        } else {
            addSubscription(heatingZone2.subscribe(new TileUpdateAction(this, heatingZone2, solarCircuit, 1)));
            addSubscription(solarCircuit != null ? solarCircuit.subscribe(new SetFloatValueAction(this, heatingZone2, solarCircuit)) : null);
        }
    }
}
