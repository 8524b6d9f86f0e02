/*
 * Adapts the supply channel activation screen for intelligent heat control. The toggle value comes
 * from the gateway's monovalent room control feature for the screen's circuit. User actions are
 * reported to analytics under one event name before the base presenter handles them. Feature
 * errors bypass the base handling and show a generic error message through the navigation manager.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelFeature;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.circuitpumpcontrol.base.ActivateSupplyChannelPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class IntelligentHeatControlPresenter extends ActivateSupplyChannelPresenter {
    /**
     * Stored here as well as passed to super, because onFeatureError navigates through it.
     */
    public final NavigationManager view;

    public IntelligentHeatControlPresenter(ActivateSupplyChannelFeature.ViewState initialViewState, InstallationModelManager installationModelManager, NavigationManager view, CircuitNameSource circuitNameSource, ConnectionManager errorManager) {
        super(initialViewState, installationModelManager, view, circuitNameSource, errorManager);
        this.view = view;
    }

    @Override
    public final ToggleValue getToggleValue() {
        // Returns null when there is no gateway model or it has no monovalent feature; otherwise
        // returns the room setting for the circuit index held in the current view state.
        GatewayModel model = installationModelManager.getGatewayModel();
        if (model != null) {
            RoomControlFeature monovalentFeature = ((InstallationGatewayModel) model).monovalentFeature;
            if (monovalentFeature != null) {
                return monovalentFeature.getRoomSetting(((ActivateSupplyChannelFeature.ViewState) getViewState()).circuitIndex);
            }
            return null;
        }
        return null;
    }

    @Override
    public final void setSaveEnabled(boolean saveEnabled) {
        // The event label is built from the %s_selected pattern and the new flag, and it is
        // recorded before the base class applies the change.
        AnalyticsTracker.trackNamed("intelligent_heat_control_action", StringFormatUtilsKt.formatSafely("%s_selected", Boolean.valueOf(saveEnabled)));
        super.setSaveEnabled(saveEnabled);
    }

    @Override
    public final void onSaveClicked() {
        AnalyticsTracker.trackNamed("intelligent_heat_control_action", "save_clicked");
        super.onSaveClicked();
    }

    @Override
    public final void onHelpClicked() {
        // helpVisible is read before the base call, so only clicks made while help is hidden are
        // reported.
        if(!((ActivateSupplyChannelFeature.ViewState) getViewState()).helpVisible){
            AnalyticsTracker.trackNamed("intelligent_heat_control_action", "help_clicked");
        }
        super.onHelpClicked();
    }

    @Override
    public final void onFeatureError(Throwable th) {
        th.getClass();
        this.view.navigateWithIds(Integer.valueOf(R.string.common_generic_error), null);
    }
}
