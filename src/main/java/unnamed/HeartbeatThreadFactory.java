package unnamed;

import io.socket.engineio.client.Socket;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "engine.io-client.heartbeat-" + Socket.B.getAndIncrement());
        // Daemon threads do not keep the JVM alive, so heartbeat threads never block process exit.
        thread.setDaemon(true);
        return thread;
    }
}
