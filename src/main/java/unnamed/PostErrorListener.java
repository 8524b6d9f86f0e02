/*
 * Turns an XHR POST failure callback into an "error" event on the owning engine socket, handed to
 * EventLoop.execute rather than run on the caller's thread. The first argument becomes the cause
 * only when it is an Exception. With no arguments, or a non-Exception first argument, the cause is
 * null.
 */
package unnamed;

import io.socket.engineio.client.EngineIOException;

import java.util.logging.Logger;

public final class PostErrorListener implements EventBus2.Callback {
    public final EngineSocket owner;

    public PostErrorListener(EngineSocket engineSocket) {
        this.owner = engineSocket;
    }

    @Override // unnamed.EventBus2.Callback
    public final void call(final Object... args) {
        EventLoop.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Exception exc = null;
                if (args.length > 0 && (args[0] instanceof Exception)) {
                    exc = (Exception) args[0];
                }
                Logger logger = EngineSocket.logger;
                PostErrorListener.this.owner.emit("error", new EngineIOException("xhr post error", exc));
            }
        });
    }
}
