/*
 * Receives an installation model result and casts it to Addressable, null-checking it with
 * getClass. It takes the energy feature from the gateway's info and hands both to the consumption
 * details presenter. A result of any other type throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

public final class GatewayConsumer implements InstallationModelCallback {
    public final ConsumptionDetailsPresenter presenter;
    public final GatewayModel gatewayModel;

    public GatewayConsumer(ConsumptionDetailsPresenter presenter, GatewayModel gatewayModel) {
        this.presenter = presenter;
        this.gatewayModel = gatewayModel;
    }

    @Override
    public final void onResult(TreeNode3 result) {
        Addressable addressable = (Addressable) result;
        addressable.getClass();
        LimitationSource limitationSource = this.gatewayModel.getGatewayInfo().energyFeature;
        limitationSource.getClass();
        this.presenter.bindDetails(addressable, limitationSource);
    }
}
