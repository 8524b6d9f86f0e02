/*
 * Runnable that passes stored listeners, each with an event name, to b. The first transport gets
 * 'open', 'error' and 'close', and the socket gets 'close' and 'upgrading'. Listeners and targets
 * are fixed at construction, so each run repeats the same five calls.
 */
package unnamed;

import io.socket.engineio.client.Socket;
import io.socket.engineio.client.Transport;

public final class SocketListenerBinder implements Runnable {

    public final SocketClosedListener socketCloseListener;
    public final TransportClosedListener closeListener;
    public final TransportUpgradeListener upgradingListener;
    public final TransportErrorListener errorListener;
    public final io.socket.engineio.client.d openListener;
    public final Transport[] transports;
    public final Socket socket;

    public SocketListenerBinder(Transport[] transports, io.socket.engineio.client.d openListener, TransportErrorListener errorListener, TransportClosedListener closeListener, Socket socket, SocketClosedListener socketCloseListener, TransportUpgradeListener upgradingListener) {
        this.transports = transports;
        this.openListener = openListener;
        this.errorListener = errorListener;
        this.closeListener = closeListener;
        this.socket = socket;
        this.socketCloseListener = socketCloseListener;
        this.upgradingListener = upgradingListener;
    }

    @Override
    public final void run() {
        // Only element 0 of transports is used, so an empty array throws
        // ArrayIndexOutOfBoundsException here. The element is read again before each call.
        Transport transport = this.transports[0];
        transport.b("open", openListener);
        transport = this.transports[0];
        transport.b("error", errorListener);
        transport = this.transports[0];
        transport.b("close", closeListener);
        this.socket.b("close", socketCloseListener);
        this.socket.b("upgrading", upgradingListener);
    }
}
