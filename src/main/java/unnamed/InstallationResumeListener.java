/*
 * Reacts to lifecycle changes for the owning ConnectionStatusTracker. When the app reaches Started
 * while the tracker's status is InstallationResuming, it checks three things: a non-expired
 * session, a gateway component and an installation model manager. If all are present, it records a
 * warm app-start analytics event and registers an InstallationModelListener on that manager. If
 * any of them is missing, the call ends without doing anything.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;

import kotlin.Pair;

public final class InstallationResumeListener implements LifecycleManager.LifecycleListener {
    public final ConnectionStatusTracker owner;

    public InstallationResumeListener(ConnectionStatusTracker connectionStatusTracker) {
        this.owner = connectionStatusTracker;
    }

    @Override
    public final void onStatusChanged(LifecycleManager.Status status) {
        // A null status throws NullPointerException before any state is read.
        status.getClass();
        ConnectionStatusTracker connectionStatusTracker = this.owner;
        if (connectionStatusTracker.status == ConnectionManager.Status.InstallationResuming && status == LifecycleManager.Status.Started) {
            Session session = connectionStatusTracker.authManager.getSession();
            if (session != null && !session.isExpired()) {
                InstallationGatewayProvider installationContext = connectionStatusTracker.sessionGatewayLifecycle.gatewayComponent;
                if (installationContext != null) {
                    InstallationModelManager installationModelManager = installationContext.getInstallationModelManager();
                    if (installationModelManager != null) {
                        Analytics.trackEventWithParams(AnalyticsEvents.appStart.name, kotlin.collections.MapsKt.mapOf(new Pair<>("start_type", "warm")));
                        // Every qualifying Started event adds a new listener, so repeated starts
                        // while the status stays InstallationResuming register more than one.
                        installationModelManager.addListener(new InstallationModelListener(installationModelManager));
                    }
                }
            }
        }
    }
}
