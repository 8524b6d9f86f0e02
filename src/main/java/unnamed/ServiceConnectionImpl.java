/*
 * Forwards ServiceConnection callbacks to a ServiceHost. Each callback logs the component name and
 * then posts a task to the host's handler, so the handling runs on that handler's thread rather
 * than inside the callback. The connected task carries the IBinder, and the disconnected task
 * carries only this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
  /**
   * The host that supplies the logger and the handler for both callbacks.
   */
  public final ServiceHost connection;

  public ServiceConnectionImpl(ServiceHost connection) {
    this.connection = connection;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    ServiceHost host = this.connection;
    host.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", name);
    ServiceConnectedTask task = new ServiceConnectedTask(this, service);
    host.getHandler().post(task);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    ServiceHost host = this.connection;
    host.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
    ServiceDisconnectedTask task = new ServiceDisconnectedTask(this);
    host.getHandler().post(task);
  }
}
