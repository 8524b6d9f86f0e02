/*
 * Receives connectivity callbacks for a requested access point network and reports them to its
 * owning manager. Every callback is logged. A change in link properties stores them on the manager
 * and binds the whole process to the network, posting a follow-up task on success. Losing the
 * network clears the stored properties. Loss, unavailability and a failed bind each report a
 * failure message.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

public final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
   public final AndroidQAccessPointManager owner;

   public NetworkCallbackListener(AndroidQAccessPointManager owner) {
      this.owner = owner;
   }

   @Override
   public final void onAvailable(Network network) {
      AndroidQAccessPointManager.LOG.debug("onAvailable: network: %s", new Object[]{network});
   }

   @Override
   public final void onBlockedStatusChanged(Network network, boolean blocked) {
      AndroidQAccessPointManager.LOG.debug("onBlockedStatusChanged: network: %s, blocked: %s", network, blocked);
   }

   @Override
   public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      AndroidQAccessPointManager.LOG.debug("onLinkPropertiesChanged: network: %s, linkProperties: %s", new Object[]{network, linkProperties});
      AndroidQAccessPointManager manager = this.owner;
      // The properties are stored before binding, so they are already set when the posted task
      // runs, and they stay set if the bind fails.
      manager.linkProperties = linkProperties;
      // bindProcessToNetwork routes this process's network traffic over the given network and
      // returns false if binding fails.
      if (manager.connectivityManager.bindProcessToNetwork(network)) {
         AccessPointRunnable task = new AccessPointRunnable(manager, 2);
         // The follow-up work runs on the manager's handler, not inside this callback.
         manager.handler.post(new DispatchTask2(task, 1));
      } else {
         manager.notifyFailure("Connected access point network, but failed to bind the process to it.");
      }
   }

   @Override
   public final void onLost(Network network) {
      AndroidQAccessPointManager.LOG.debug("onLost: network: %s", new Object[]{network});
      AndroidQAccessPointManager manager = this.owner;
      // The stored properties are cleared before the failure is reported.
      manager.linkProperties = null;
      manager.notifyFailure("Lost connection to the requested network.");
   }

   @Override
   public final void onUnavailable() {
      AndroidQAccessPointManager.LOG.debug("onUnavailable", new Object[0]);
      this.owner.notifyFailure("Requested network was not reachable.");
   }
}
