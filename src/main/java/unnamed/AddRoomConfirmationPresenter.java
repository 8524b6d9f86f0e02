/*
 * Backs the add-room confirmation screen of the commissioning flow. Cancelling dismisses the
 * screen. Confirming reads the gateway installation model and its room control feature. When that
 * feature reports the command as executable, it opens room-type selection; otherwise it only
 * refreshes the view. The constructor null-checks every dependency and fixes the screen name.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class AddRoomConfirmationPresenter extends GatewayModelPresenter<RefreshableView> implements AddRoomConfirmationContract {
    public final NavigationManager navigationManager;
    public final String screenName;

    public AddRoomConfirmationPresenter(InstallationModelManager installationModelManager, RefreshableView refreshableView, ConnectionManager connectionManager, NavigationManager navigationManager) {
        super(installationModelManager, connectionManager, refreshableView);
        // Null checks: a null argument throws NullPointerException.
        installationModelManager.getClass();
        refreshableView.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        this.navigationManager = navigationManager;
        // Fixed analytics-style screen identifier, returned unchanged by getScreenName.
        this.screenName = "src_commissioning_add_room_confirmation";
    }

    @Override
    public final void onCancel() {
        this.navigationManager.dismissScreen();
    }

    @Override
    public final void onConfirm() {
        // A null model passes this cast and is handled below, but a non-null model of another type
        // throws ClassCastException.
        InstallationGatewayModel installationModel = (InstallationGatewayModel) getInstallationModel();
        // With no model or no feature, confirming does nothing: the screen neither navigates nor
        // refreshes.
        if (installationModel != null) {
            RoomControlFeature roomControlFeature = installationModel.monovalentFeature;
            if (roomControlFeature != null) {
                // Navigation happens only when the command is executable; the early return keeps
                // the refresh below from also running.
                if (roomControlFeature.isCommandAllowed(CommandStatus.IsExecutable)) {
                    this.navigationManager.openSelectRoomType();
                    return;
                }
                // A non-executable command leaves the user on this screen, and the view is just
                // refreshed.
                this.view.refresh();
            }
        }
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }
}
