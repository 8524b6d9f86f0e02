/*
 * Forwards the first callback argument, cast to Exception, to the socket's i method, or null when
 * no arguments arrive.
 */
package unnamed;

import io.socket.engineio.client.Socket;

  public final class SocketErrorCallback implements EventBus2.Callback {
    public final Socket socket;

    public SocketErrorCallback(Socket socket) {
      this.socket = socket;
    }

    @Override
    public final void call(Object... args) {
      socket.i(args.length > 0 ? (Exception) args[0] : null);
    }
  }
