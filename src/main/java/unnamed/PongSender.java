/*
 * A Runnable that, when run, passes a "pong" NamedValue2 with null data to the engine.io socket's
 * l method.
 */
package unnamed;

import io.socket.engineio.client.Socket;

public final class PongSender implements Runnable {
    public final Socket socket;

    public PongSender(Socket socket) {
        this.socket = socket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Socket socket = this.socket;
        // getClass() makes a null socket fail with NullPointerException before anything is sent.
        socket.getClass();
        socket.l(new NamedValue2<>("pong", null));
    }
}
