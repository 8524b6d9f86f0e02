/*
 * Drives the overload protection screen from a fixed initial state. Once an installation is
 * attached, it either subscribes to the gateway's schedule feature for updates or closes the
 * screen when that feature is missing. Back presses also close it.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent.NoopIntent;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.overloadprotection.OverloadProtection;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class OverloadProtectionPresenter extends AttachedInstallationViewModel<OverloadProtection.ViewState> implements OverloadProtectionActions {
    public final NavigationManager navigator;
    public final ResourceStrings2 stateHolder;

    public OverloadProtectionPresenter(InstallationModelManager installationModelManager, NavigationManager navigationManager, ResourceStrings2 resourceStrings2, ConnectionManager connectionManager) {
        super(AnalysisCache.INITIAL_STATE, NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigationManager;
        this.stateHolder = resourceStrings2;
    }

    @Override
    public final void onBackPressed() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // The base attachment runs first, before the feature is read.
        super.onInstallationAttached(gatewayModel);
        HemsFeatureNode hemsFeatureNode = gatewayModel.getHemsFeatureNode();
        // A gateway without a HEMS node leads to a null feature set and so to the dismiss branch.
        InstallationFeatureSet2 installationFeatureSet2 = hemsFeatureNode != null ? hemsFeatureNode.scheduleFeature : null;
        // The screen only makes sense while at least one of the two features is present
        if (installationFeatureSet2 != null && (installationFeatureSet2.cachedConnected != null || installationFeatureSet2.connectedFeature != null)) {
            // The subscription goes into disposables rather than being kept in a field.
            disposables.add(installationFeatureSet2.subscribe(new StateUpdateAction(this, 3)));
        } else {
            this.navigator.dismissScreen();
        }
    }
}
