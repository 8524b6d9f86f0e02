package unnamed;

import io.socket.engineio.client.Socket;
import io.socket.engineio.client.Transport;

import java.util.logging.Level;

/**
 * Engine.IO callback for an upgrade probe. When a transport reports that it works and its name
 * differs from the transport held in slot 0 of the shared array, it logs at FINE and runs the
 * abort callback.
 */
public final class TransportUpgradeListener implements EventBus2.Callback {

    public final ProbeAbortCallback callback;
    public final Transport[] transports;

    public TransportUpgradeListener(final Transport[] transports, final ProbeAbortCallback callback) {
        this.transports = transports;
        this.callback = callback;
    }

    @Override
    public final void call(Object... args) {
        final Transport newTransport = (Transport) args[0];
        // Slot 0 is read when the event fires, not when the listener is built, so a transport
        // stored there later is still seen. A null slot or a matching name does nothing.
        if (this.transports[0] != null && !newTransport.name.equals(this.transports[0].name)) {
            if (Socket.logger.isLoggable(Level.FINE)) {
                Socket.logger.fine(CommonHelpers.concatFive("'", newTransport.name, "' works - aborting '", this.transports[0].name, "'"));
            }
            this.callback.call();
        }
    }

}
