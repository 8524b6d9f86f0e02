/*
 * Adapts a ByteReader to the InputStream API by forwarding single-byte reads, bulk reads and skips
 * to source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DelegatingInputStream extends InputStream {
    public final ByteReader source;

    public DelegatingInputStream(StreamOwner owner, ByteReader source) {
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        byte[] buffer = new byte[1];
        if (this.source.read(0, buffer, 1) == -1) {
            return -1;
        }
        // The mask maps a stored byte such as -1 (0xFF) to 255, so only a -1 returned by source
        // signals end of stream.
        return buffer[0] & 0xFF;
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        return this.source.read(offset, sink, byteCount);
    }

    @Override
    public final long skip(long n) throws IOException {
        if (n <= 0) {
            return 0L;
        }
        // Caps the request at Integer.MAX_VALUE because source.skip takes an int; for example, n =
        // 5000000000 skips and reports 2147483647.
        long count = Math.min(n, 2147483647L);
        this.source.skip((int) count);
        return count;
    }
}
