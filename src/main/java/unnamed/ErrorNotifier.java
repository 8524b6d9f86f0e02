/*
 * Task that wraps a captured exception in an EngineIOException with the message "websocket error".
 * It then emits it as an "error" event on the bus held by the listener's this$0.
 */
package unnamed;

import io.socket.engineio.client.EngineIOException;

import java.util.logging.Logger;

public final class ErrorNotifier implements Runnable {

   public final EngineSocketListener listener;
   public final Exception error;

   public ErrorNotifier(EngineSocketListener listener, Exception error) {
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final void run() {
      Logger logger = SocketTransport.LOGGER;
      String message = "websocket error";
      EngineIOException ex = new EngineIOException(message, this.error);
      EventBus2 eventBus = this.listener.this$0;
      String event = "error";
      eventBus.emit(event, ex);
   }
}
