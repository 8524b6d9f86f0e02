/*
 * Presenter for a refreshable installation screen. It supplies no title and asks its view to
 * refresh whenever the connection status is reported as anything other than Online.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class InstallationViewModel extends BasePresenter<RefreshableScreen> implements StateListener {
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onConnectionStatusChanged(ConnectionManager.Status status) {
        // A change to Online triggers nothing.
        if (status != ConnectionManager.Status.Online) {
            view.refreshContent();
        }
    }

    public InstallationViewModel(InstallationModelManager installationModelManager, ConnectionManager connectionManager,
            RefreshableScreen contract) {
        super(installationModelManager, connectionManager, contract);
    }
}
