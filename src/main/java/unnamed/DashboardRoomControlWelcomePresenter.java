/*
 * Presents the room control welcome screen, whose action button either navigates or asks a room
 * control feature for its result, depending on one flag. The active flag starts true and only
 * setBusy overwrites it. While it is true, the action calls startSrcCommissioning on the
 * navigation manager. Otherwise it reads the gateway's monovalentFeature and calls getRoomResult
 * on it. setVisible passes the negation of the flag to the view's setBusy.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DashboardRoomControlWelcomePresenter extends GatewayModelPresenter<SmartChargingView> implements LoadingView, RoomControlWelcomePresenter {
    public boolean active;
    public final NavigationManager doneCallback;
    public final String screenName;

    public DashboardRoomControlWelcomePresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, SmartChargingView view, NavigationManager nav) {
        super(installationModelManager, connectionManager, view);
        // Null arguments throw NullPointerException here.
        installationModelManager.getClass();
        connectionManager.getClass();
        view.getClass();
        nav.getClass();
        this.doneCallback = nav;
        this.active = true;
        // Returned as the title by getTitle.
        this.screenName = "dashboard_room_control_welcome";
    }

    @Override
    public final String getTitle() {
        return this.screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        this.gatewayModel = gatewayModel;
        ObservableNode node = gatewayModel.getObservableNode();
        if (node != null) {
            // A model without an observable node gets no subscription and raises no error.
            addSubscription(node.createNode(new ActionHandler3(this, 5)));
        }
    }

    @Override
    public final void setBusy(boolean z) {
        this.active = z;
    }

    @Override
    public final void clearError() {
        if (this.active) {
            this.doneCallback.startSrcCommissioning();
            return;
        }
        GatewayModel gatewayModel2 = getInstallationModel();
        RoomControlFeature feature;
        if (gatewayModel2 != null) {
            // The cast requires the installation model to be an InstallationGatewayModel; any
            // other GatewayModel throws ClassCastException.
            feature = ((InstallationGatewayModel) gatewayModel2).monovalentFeature;
        } else {
            feature = null;
        }
        // A missing feature, or one whose own active flag is set, makes the action do nothing.
        if (feature != null && !feature.active) {
            feature.getRoomResult();
        }
    }

    /**
     * The welcome screen's action button (RoomControlWelcomeFragment): does what clearError does.
     */
    @Override
    public final void onButtonClick() {
        clearError();
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        // Example: after setBusy(false) the flag is false, so the view receives setBusy(true).
        if (this.active) {
            ((SmartChargingView) this.view).setBusy(false);
        } else {
            ((SmartChargingView) this.view).setBusy(true);
        }
    }
}
