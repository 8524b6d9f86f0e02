/*
 * Callback on an engine.io Socket. It polls socket.h entries off the front of the list socket.s
 * and resets h to 0. Then it calls a with "drain" if the list is empty, or calls g if entries
 * remain.
 */
package unnamed;

import io.socket.engineio.client.Socket;

import java.util.LinkedList;

public final class SocketDrainListener implements EventEmitter.Callback
{
    public final Socket socket;
    
    public SocketDrainListener(final Socket socket) {
        this.socket = socket;
    }
    
    @Override
    public void call(final Object... args) {
        final Socket socket = this.socket;
        final LinkedList<NamedValue2> writeBuffer = socket.s;
        // poll on an empty LinkedList returns null, so if h exceeds the list size, the extra
        // iterations do nothing.
        for (int i = 0; i < socket.h; ++i) {
            writeBuffer.poll();
        }
        // Resetting the count stops the same number of entries from being removed again on the
        // next call.
        socket.h = 0;
        if (writeBuffer.size() == 0) {
            socket.a("drain");
        }
        else {
            socket.g();
        }
    }
}
