package unnamed;

import io.socket.engineio.parser.Parser;

import java.util.logging.Logger;

/**
 * Emits the packet decoded from the received data as a "packet" event.
 */
public final class PacketEmitter implements Runnable {

    public PacketEmitter(EngineSocketListener engine, String data) {
        this.parent = engine;
        this.packet = data;
    }
    public final EngineSocketListener parent;
    public final String packet;

    @Override
    public final void run() {
        EventBus2 socket = this.parent.eventBus;
        Logger logger = EngineIoSocket.LOGGER;
        // Each run decodes the stored data through Parser.a and emits the result as a "packet"
        // event on the parent's bus.
        socket.emit("packet", Parser.a(this.packet));
    }
}
