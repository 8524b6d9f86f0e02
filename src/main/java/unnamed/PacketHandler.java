/*
 * Applies one incoming engine packet to the socket. An open packet that arrives while the socket
 * is opening marks it open and connected, then still goes out as a packet event. A close packet
 * marks the socket closed, emits close, and is the only case that returns false.
 */
package unnamed;

import io.socket.engineio.client.Transport;

public final class PacketHandler {
    public final EngineSocket socket;

    public PacketHandler(EngineSocket engineSocket) {
        this.socket = engineSocket;
    }

    public final boolean handlePacket(NamedValue2 packet) {
        EngineSocket engineSocket = this.socket;
        if (engineSocket.readyState == Transport.ReadyState.OPENING && "open".equals(packet.key)) {
            engineSocket.readyState = Transport.ReadyState.OPEN;
            engineSocket.connected = true;
            engineSocket.emit("open");
        }
        if ("close".equals(packet.key)) {
            engineSocket.readyState = Transport.ReadyState.CLOSED;
            engineSocket.emit("close");
            return false;
        }
        engineSocket.emit("packet", packet);
        return true;
    }
}
