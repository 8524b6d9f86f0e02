/*
 * Callback whose flags value picks which presenter to update when an installation result arrives.
 * The target and the gateway are fixed at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class GatewayUpdateListener implements InstallationModelCallback {
    public final int flags;
    public final GatewayModel gateway;
    public final GatewayModelPresenter target;

    public GatewayUpdateListener(GatewayModelPresenter gatewayModelPresenter, GatewayModel gatewayModel, int flags) {
        this.flags = flags;
        this.target = gatewayModelPresenter;
        this.gateway = gatewayModel;
    }

    @Override
    public final void onResult(TreeNode3 result) {
        // Flag 0 requires target to be a CircuitOperatingModeViewModel and the result a
        // GatewayModel, or the casts throw ClassCastException. Only an empty result triggers
        // observeMonetization for the stored gateway.
        switch (this.flags) {
            case 0:
                CircuitOperatingModeViewModel circuitOperatingModeViewModel = (CircuitOperatingModeViewModel) this.target;
                GatewayModel gatewayModel = (GatewayModel) result;
                if (gatewayModel.isEmpty3()) {
                    circuitOperatingModeViewModel.observeMonetization(this.gateway);
                }
                return;
            default:
                // Every other flag value treats target as a ViCareThermostatPresenter and copies
                // its state, putting in a new value looked up for the stored gateway.
                ViCareThermostatPresenter viCareThermostatPresenter = (ViCareThermostatPresenter) this.target;
                viCareThermostatPresenter.updateState(ViCareThermostatPresenter.ThermostatViewState.copy$default(viCareThermostatPresenter.state, null, false, false, false, viCareThermostatPresenter.dataStore.valueFor(this.gateway), 15));
                return;
        }
    }
}
