/*
 * One-shot listener. On the first installation-created callback it unregisters itself from the
 * manager it was built with, then records the gateway-loaded analytics event.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class InstallationModelListener extends InstallationModelManager.Listener<GatewayModel> {
  public final InstallationModelManager manager;

  public InstallationModelListener(InstallationModelManager manager) {
    this.manager = manager;
  }

  @Override public final void onInstallationCreated(GatewayModel model) {
    // Removing itself first means later creations no longer reach this listener, so the event is
    // tracked once per registration.
    manager.removeListener(this);

    Analytics.trackEvents(AnalyticsEvent.Gateway.LOADED);
  }
}
