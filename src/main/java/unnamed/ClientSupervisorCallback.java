/*
 * Handles the two message kinds a ClientConnectionSupervisor posts to its Handler. When what is 0,
 * it drops a connection holder that has no clients left, unbinding it first if it is bound. When
 * what is 1, it reacts to a holder still in state 3 by logging and reporting a disconnect. Both
 * branches look up the holder by the ConfigEntry2 in message.obj while holding the connections
 * lock, so they cannot interleave with other code that locks the same map. Other what values
 * return false, which leaves them to the Handler itself.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ClientSupervisorCallback implements Handler.Callback {
    public final ClientConnectionSupervisor supervisor;

    public ClientSupervisorCallback(ClientConnectionSupervisor clientConnectionSupervisor) {
        this.supervisor = clientConnectionSupervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            ClientConnectionSupervisor clientConnectionSupervisor = this.supervisor;
            synchronized (clientConnectionSupervisor.connections) {
                ConfigEntry2 configEntry2 = (ConfigEntry2) message.obj;
                ServiceConnectionHolder2 serviceConnectionHolder2 = (ServiceConnectionHolder2) clientConnectionSupervisor.connections.get(configEntry2);
                // A holder that has clients at handling time is left in place, and a missing
                // holder is ignored.
                if (serviceConnectionHolder2 != null && serviceConnectionHolder2.clients.isEmpty()) {
                    if (serviceConnectionHolder2.bound) {
                        ConfigEntry2 configEntry22 = serviceConnectionHolder2.config;
                        ClientConnectionSupervisor clientConnectionSupervisor2 = serviceConnectionHolder2.supervisor;
                        // Pending what-1 messages for this config are removed before unbinding, so
                        // no timeout is handled for a connection that is gone.
                        clientConnectionSupervisor2.handler.removeMessages(1, configEntry22);
                        clientConnectionSupervisor2.connectionTracker.unbindService(clientConnectionSupervisor2.context, serviceConnectionHolder2);
                        serviceConnectionHolder2.bound = false;
                        serviceConnectionHolder2.state = 2;
                    }
                    // The holder is removed from the map whether or not it was bound.
                    clientConnectionSupervisor.connections.remove(configEntry2);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            ClientConnectionSupervisor clientConnectionSupervisor3 = this.supervisor;
            synchronized (clientConnectionSupervisor3.connections) {
                ConfigEntry2 configEntry23 = (ConfigEntry2) message.obj;
                ServiceConnectionHolder2 serviceConnectionHolder22 = (ServiceConnectionHolder2) clientConnectionSupervisor3.connections.get(configEntry23);
                if (serviceConnectionHolder22 != null && serviceConnectionHolder22.state == 3) {
                    String valueOf = String.valueOf(configEntry23);
                    // 47 is the length of the fixed prefix, so the builder needs no resizing.
                    StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(valueOf);
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    ComponentName componentName = serviceConnectionHolder22.componentName;
                    if (componentName == null) {
                        componentName = null;
                    }
                    // Without a stored component name, one is built from the config's package
                    // name, which must not be empty, with the class name "unknown".
                    if (componentName == null) {
                        String str = configEntry23.packageName;
                        Preconditions2.checkNotEmpty(str);
                        componentName = new ComponentName(str, "unknown");
                    }
                    serviceConnectionHolder22.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
