/*
 * Base presenter typed to SettingsCallbacks that keeps the callbacks object as its model and
 * routes errors to either a retry or a confirm action.
 */
package unnamed;

import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public abstract class ScreenViewModelBase<V extends SettingsCallbacks> extends GatewayModelPresenter<V> {
    public final V model;

    public ScreenViewModelBase(InstallationModelManager installationModelManager, ConnectionManager connectionManager, V v) {
        super(installationModelManager, connectionManager, v);
        // The getClass calls act as null checks: a null connection manager or callbacks object
        // throws before anything is stored.
        connectionManager.getClass();
        v.getClass();
        this.model = v;
    }

    @Override
    public final PresenterView getModel() {
        return this.model;
    }

    public final void navigateToErrorScreen(Throwable th) {
        if (th == null) {
            // A null cause is replaced so the logger always gets a throwable; it then counts as a
            // non-network error and leads to onConfirm.
            th = new Exception("Navigate to error screen");
        }
        Logger2.logError("navigateToErrorScreen", th);
        if (th instanceof NetworkException) {
            this.model.onRetry();
        } else {
            this.model.onConfirm();
        }
    }
}
