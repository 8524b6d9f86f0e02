/*
 * Event callback that ignores the event arguments and passes null and "transport close" to the
 * socket's h method.
 */
package unnamed;

import io.socket.engineio.client.Socket;

public final class TransportCloseListener implements EventBus2.Callback {

  public final Socket socket;

  public TransportCloseListener(Socket socket) {
    this.socket = socket;
  }

  @Override
  public void call(Object... objects) {
    socket.h(null, "transport close");
  }
}
