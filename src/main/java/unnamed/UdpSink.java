/*
 * okio Sink that sends each write as one UDP datagram over the given socket to a fixed address and
 * port.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class UdpSink implements Sink {

    public final DatagramSocket socket;

    public final InetAddress address;

    public final Timeout timeout;

    public UdpSink(DatagramSocket datagramSocket, InetAddress address, Timeout timeout) {
        this.socket = datagramSocket;
        this.address = address;
        this.timeout = timeout;
    }

    @Override // okio.Sink
    public final void close() {
        // The isClosed check lets close be called repeatedly without effect.
        if (!this.socket.isClosed()) {
            this.socket.close();
        }
    }

    /**
     * Nothing is held back, because write sends immediately, so flush has no work.
     */
    @Override // okio.Sink
    public final void flush() {
    }

    @Override // okio.Sink
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // okio.Sink
    public final void write(Buffer buffer, long byteCount) throws IOException {
        // Throws NullPointerException for a null buffer before any bytes are consumed.
        buffer.getClass();
        // readByteArray removes byteCount bytes from the buffer, so a 10-byte write sends one
        // 10-byte packet and leaves the buffer 10 bytes shorter.
        this.socket.send(new DatagramPacket(buffer.readByteArray(byteCount), (int) byteCount, this.address, 13400));
    }
}
