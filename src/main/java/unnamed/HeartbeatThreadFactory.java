package unnamed;

import io.socket.engineio.client.Socket;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class HeartbeatThreadFactory implements ThreadFactory {
    /**
     * Numbers the heartbeat threads this factory makes (the served Socket keeps its own counter private).
     */
    private static final AtomicInteger THREAD_COUNTER = new AtomicInteger();

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "engine.io-client.heartbeat-" + THREAD_COUNTER.getAndIncrement());
        // Daemon threads do not keep the JVM alive, so heartbeat threads never block process exit.
        thread.setDaemon(true);
        return thread;
    }
}
