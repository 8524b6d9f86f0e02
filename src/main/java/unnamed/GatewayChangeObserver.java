/*
 * Re-renders the heat pump details for its gateway whenever validation runs on a child node that
 * is a ClimateZoneDevice; the parent node is ignored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class GatewayChangeObserver implements ModelValidator {

    public final HeatPumpDetailsPresenter host;
    public final InstallationDevice presenter;
    public final GatewayModel gateway;

    public GatewayChangeObserver(HeatPumpDetailsPresenter host, InstallationDevice presenter, GatewayModel gateway) {
        this.host = host;
        this.presenter = presenter;
        this.gateway = gateway;
    }

    @Override
    public final void validate(TreeNode3 parent, TreeNode3 child) {
        // Other child types trigger nothing.
        if (child instanceof ClimateZoneDevice) {
            host.renderDetails(presenter, gateway);
        }
    }
}
