/*
 * Re-renders heat pump details for a fixed device and gateway each time validation reports a
 * change coming from one of four source types.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class GatewayChangeListener implements ModelValidator {
    public final GatewayModel gateway;
    public final HeatPumpDetailsPresenter navigator;
    public final InstallationDevice stateHolder;

    public GatewayChangeListener(HeatPumpDetailsPresenter navigator, InstallationDevice stateHolder, GatewayModel gateway) {
        this.navigator = navigator;
        this.stateHolder = stateHolder;
        this.gateway = gateway;
    }

    @Override
    public final void validate(TreeNode modelStateHolder, TreeNode timer) {
        // Only the type of the second node is tested; the first argument plays no part in the
        // decision.
        if ((timer instanceof Gateway2) || (timer instanceof ExceptionStateSource) || (timer instanceof DeviceStateSource) || (timer instanceof GatewayModelHolder)) {
            this.navigator.renderDetails(this.stateHolder, this.gateway);
        }
    }
}
