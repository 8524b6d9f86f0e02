package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * The receiving counterpart of UdpSink: each read takes one datagram from the socket and appends
 * its bytes to the sink buffer.
 */
public final class UdpSource implements Source {

    public final DatagramSocket socket;

    public final Timeout timeout;

    public UdpSource(DatagramSocket datagramSocket, Timeout timeout) {
        this.socket = datagramSocket;
        this.timeout = timeout;
    }

    @Override // okio.Source
    public final void close() {
        // The check makes repeated close calls harmless.
        if (!this.socket.isClosed()) {
            this.socket.close();
        }
    }

    @Override // okio.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    /**
     * Blocks until one datagram arrives (or the timeout's duration passes, when one is set; else
     * the socket's own timeout, which the discovery sets, applies). A datagram longer than byteCount
     * is cut to byteCount bytes.
     */
    @Override // okio.Source
    public final long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        this.timeout.throwIfReached();
        long timeoutNanos = this.timeout.timeoutNanos();
        if (timeoutNanos > 0L) {
            this.socket.setSoTimeout((int) Math.max(1L, TimeUnit.NANOSECONDS.toMillis(timeoutNanos)));
        }
        byte[] data = new byte[(int) Math.min(byteCount, 65535L)];
        DatagramPacket packet = new DatagramPacket(data, data.length);
        this.socket.receive(packet);
        // The sender of the datagram is the discovered gateway (see AppUtils3).
        AppUtils3.discoveredAddress = packet.getAddress();
        sink.write(data, 0, packet.getLength());
        return packet.getLength();
    }
}
