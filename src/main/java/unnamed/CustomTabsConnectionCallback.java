/*
 * Connection callback for the tabs service that passes the connected client, or null on
 * disconnect, to its owner. Each case stores the result first and then releases the owner's latch.
 */
package unnamed;

import android.content.ComponentName;
import android.os.RemoteException;

public final class CustomTabsConnectionCallback extends TabsServiceConnection {
   public final ServiceConnectionHolder owner;

   public CustomTabsConnectionCallback(ServiceConnectionHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onTabsServiceConnected(ComponentName name, TabsServiceConnection.Client client) {
      AppAuthLogger.log("CustomTabsService is connected");

      try {
         // A RemoteException is swallowed so the owner is still given the client and released.
         client.service.notifyConnected();
      } catch (RemoteException e) {
      }

      ServiceConnectionHolder owner = this.owner;
      // The client is stored before the latch counts down, so a thread woken by the latch reads
      // it.
      owner.resultRef.set(client);
      owner.readyLatch.countDown();
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      AppAuthLogger.log("CustomTabsService is disconnected");
      ServiceConnectionHolder owner = this.owner;
      // On disconnect, null is stored and the latch is still counted down, so a waiter is not left
      // blocked.
      owner.resultRef.set(null);
      owner.readyLatch.countDown();
   }
}
