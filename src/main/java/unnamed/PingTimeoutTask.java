/*
 * Runs one ping step for a WebSocket connection. Under the connection's lock, it checks whether
 * the previous ping is still awaiting its pong, counts the new ping and marks a pong as awaited.
 * Outside the lock, it then either fails the socket with a SocketTimeoutException or writes an
 * empty ping control frame. It returns pingTimeout on every path.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.ByteString;

public final class PingTimeoutTask implements Function0 {
    public final WebSocketConnection owner;
    public final long pingTimeout;

    public PingTimeoutTask(WebSocketConnection owner, long pingTimeout) {
        this.owner = owner;
        this.pingTimeout = pingTimeout;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        WebSocketConnection owner = this.owner;
        long pingTimeout = this.pingTimeout;
        WebSocketFrameWriter writer;
        // Stays -1 when no pong is overdue; otherwise it holds the ping count taken when the
        // overdue pong was found.
        int failedPingIndex = -1;
        synchronized (owner) {
            if (!owner.failed && (writer = owner.writer) != null) {
                // A pong still outstanding from the previous ping means that ping timed out.
                if (owner.awaitingPong) {
                    failedPingIndex = owner.sentPingCount;
                }
                owner.sentPingCount++;
                owner.awaitingPong = true;
                Unit unit = Unit.INSTANCE;
            } else {
                // A failed connection or one without a writer sends nothing.
                return pingTimeout;
            }
        }
        if (failedPingIndex != -1) {
            // Reports one fewer success than the pings sent: with sentPingCount at 3 when the
            // overdue pong is found, the message says 2 successful ping/pongs.
            String message = StringBuilders.appendAndBuild(failedPingIndex - 1, " successful ping/pongs)",
                    new StringBuilder("sent ping but didn't receive pong within ").append(owner.pingIntervalMillis).append("ms (after "));
            SocketTimeoutException exception = new SocketTimeoutException(message);
            // The failure is raised after the lock is released.
            WebSocketConnection.failWebSocket(owner, exception, 2);
            return pingTimeout;
        }
        try {
            ByteString byteString2 = ByteString.EMPTY;
            byteString2.getClass();

            // Opcode 9 is the ping control frame in the WebSocket protocol; here it carries an
            // empty payload.
            writer.writeControlFrame(9, byteString2);
        } catch (IOException e) {
            // A write failure fails the socket in the same way a missed pong does.
            WebSocketConnection.failWebSocket(owner, e, 2);
        }
        return pingTimeout;
    }
}
