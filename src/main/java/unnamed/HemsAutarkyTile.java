/*
 * Presents a tile bound to a gateway's HEMS feature. The constructor fixes the title string and a
 * no-padding layout. setGatewayModel either subscribes the tile to the feature's boost node or
 * navigates back when the gateway has no HEMS node.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HemsAutarkyTile extends GatewayModelPresenter<HemsAutarkyView> implements FeatureMarker {
    public final Navigator sourceManager;
    public final String featureName;
    public final TileLayoutConfig paddingConfig;

    public HemsAutarkyTile(
        InstallationModelManager installationModelManager,
        ConnectionManager connectionManager,
        Navigator navigator,
        HemsAutarkyView featureModel
    ) {
        // Each getClass call below rejects a null argument with a NullPointerException, after
        // super has already received the same arguments.
        super(installationModelManager, connectionManager, featureModel);
        installationModelManager.getClass();
        connectionManager.getClass();
        navigator.getClass();
        featureModel.getClass();
        this.sourceManager = navigator;
        this.paddingConfig = new TileLayoutConfig(FunctionalView.Gravity.PaddingConfiguration.NoPadding);
        this.featureName = "hems_autarky";
    }

    @Override
    public final String getTitle() {
        return this.featureName;
    }

    /**
     * Stores the model before checking it, so the model is kept even when navigation goes back; a
     * missing boost node passes null to addSubscription.
     */
    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
        HemsFeatureNode hemsFeature = gatewayModel.getHemsFeatureNode();
        if (hemsFeature == null) {
            this.sourceManager.navigateBack();
            return;
        }
        ObservableNode node = hemsFeature.boostFeature;
        addSubscription(node != null ? node.createNode(new TileStateUpdater(this, 5)) : null);
    }
}
