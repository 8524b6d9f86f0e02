/*
 * A callback that runs when an installation-model result arrives. It rebuilds the thermal cockpit
 * model and cascade list from the gateway model captured at construction, and pushes both to the
 * presenter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.util.ArrayList;

public final class GatewayUpdateHandler implements InstallationModelCallback {
    public final GatewayModel gatewayModel;
    public final DeviceThermalCockpitPresenter host;

    public GatewayUpdateHandler(DeviceThermalCockpitPresenter deviceThermalCockpitPresenter, GatewayModel gatewayModel) {
        this.host = deviceThermalCockpitPresenter;
        this.gatewayModel = gatewayModel;
    }

    @Override // unnamed.InstallationModelCallback
    public final void onResult(TreeNode3 treeNode3) {
        ((GatewayModelHolder) treeNode3).getClass();
        GatewayModel gatewayModel = this.gatewayModel;
        // Both models are built from the captured gatewayModel, not from the result passed in.
        DeviceThermalCockpitPresenter.DeviceThermalCockpitModel cockpitModel = DeviceThermalCockpitPresenter.toCockpitModel(gatewayModel);
        ArrayList cascadeModels = DeviceThermalCockpitPresenter.toCascadeModels(gatewayModel);
        DeviceThermalCockpitPresenter deviceThermalCockpitPresenter = this.host;
        deviceThermalCockpitPresenter.updateList(cockpitModel, cascadeModels);
    }
}
