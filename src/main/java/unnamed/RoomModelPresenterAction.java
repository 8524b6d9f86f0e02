/*
 * Model callback that pushes the installation node captured at construction into one of two
 * presenters, chosen by kind. Kind 0 hands the node to a room management presenter as a room
 * model. Any other kind rebuilds a thermostat presenter's view state from the node as a gateway
 * model.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatPresenter;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;

public final class RoomModelPresenterAction implements InstallationModelCallback {
    public final int kind;
    public final GatewayModelPresenter presenter;
    public final TreeNode3 node;

    public RoomModelPresenterAction(GatewayModelPresenter gatewayModelPresenter, TreeNode3 treeNode3, int i) {
        this.kind = i;
        this.presenter = gatewayModelPresenter;
        this.node = treeNode3;
    }

    @Override
    public final void deliverModel(TreeNode3 treeNode3) {
        switch (this.kind) {
            case 0:
                RoomManagementPresenter roomManagementPresenter = (RoomManagementPresenter) this.presenter;
                RoomModel roomModel = (RoomModel) this.node;
                roomManagementPresenter.updateView(roomModel);
                return;
            default:
                ViCareThermostatPresenter viCareThermostatPresenter = (ViCareThermostatPresenter) this.presenter;
                GatewayModel gatewayModel = (GatewayModel) this.node;
                ViCareThermostatPresenter.ViewState viewState = viCareThermostatPresenter.viewState;
                ThermostatInfoProvider infoProvider = viCareThermostatPresenter.infoProvider;
                // Copies the current view state and replaces its status and details with values
                // from the info provider for this gateway; mask 7 keeps the first three fields
                // from the existing state.
                viCareThermostatPresenter.updateView(ViCareThermostatPresenter.ViewState.copy$default(viewState, null, false, false, infoProvider.statusFor(gatewayModel), infoProvider.detailsFor(gatewayModel), 7));
                return;
        }
    }
}
