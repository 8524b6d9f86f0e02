/*
 * A presenter for the smart pump control setting of one heating circuit. It extends the shared
 * supply channel presenter. The room setting comes from the gateway's monovalent feature at the
 * circuit index in the view state. Button callbacks send an analytics event under one action name
 * and then defer to the base class. Errors show a generic message through the navigator.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SmartPumpControlPresenter extends ActivateSupplyChannelPresenter {
    public final NavigationManager dialogHost;
    public final DispatchErrorSource navigator5;

    public SmartPumpControlPresenter(ActivateSupplyChannelFeature.ViewState initialState, InstallationModelManager modelManager, NavigationManager navigator, CircuitNameSource stringLocator, DispatchErrorSource dispatchErrorSource, ConnectionManager connectionManager) {
        super(initialState, modelManager, navigator, stringLocator, connectionManager);
        // The same navigator given to the base class is kept here as the dialog host for error
        // messages.
        this.dialogHost = navigator;
        this.navigator5 = dispatchErrorSource;
    }

    @Override
    public final ToggleValue getRoomSettingForCircuit() {
        GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        // The result is null when there is no gateway model or it has no monovalent feature. The
        // cast assumes the gateway model is an InstallationGatewayModel.
        if (gatewayModel != null) {
            RoomControlFeature roomControlFeature = ((InstallationGatewayModel) gatewayModel).monovalentFeature;
            if (roomControlFeature != null) {
                return roomControlFeature.getRoomSettingAt(((ActivateSupplyChannelFeature.ViewState) getViewState()).circuitIndex);
            }
        }
        return null;
    }

    @Override
    public final void onFeatureError(Throwable error) {
        // The error itself is not inspected. Any failure shows the same generic error string, and
        // this line only null-checks the error source.
        this.navigator5.getClass();
        this.dialogHost.navigateWithIds(Integer.valueOf((int) R.string.common_generic_error), null);
    }

    @Override
    public final void onHelpClicked() {
        AnalyticsTracker.trackNamed("circuit_smart_pump_control_action", "save_clicked");
        super.onHelpClicked();
    }

    @Override
    public final void onSaveClicked() {
        // The analytics event is skipped while help is visible, but the base save handling still
        // runs.
        if (!((ActivateSupplyChannelFeature.ViewState) getViewState()).isHelpVisible) {
            AnalyticsTracker.trackNamed("circuit_smart_pump_control_action", "help_clicked");
        }
        super.onSaveClicked();
    }

    @Override
    public final void setSaveEnabled(boolean z) {
        // The event label joins the flag with a suffix, so enabling gives true_selected and
        // disabling gives false_selected.
        AnalyticsTracker.trackNamed("circuit_smart_pump_control_action", StringFormatUtilsKt.formatSafely("%s_selected", Boolean.valueOf(z)));
        super.setSaveEnabled(z);
    }
}
