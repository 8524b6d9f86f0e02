/*
 * Reads from a PushbackInputStream while counting the bytes delivered, and stops after limit bytes
 * unless limit is -1. Every read overload goes through the three-argument read, which trims each
 * request to what remains. close closes the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public final class LimitedInputStream extends InputStream {
    public PushbackInputStream source;
    public long position;
    public byte[] singleByteBuffer;
    // -1 means no limit
    public long limit;

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read() throws IOException {
        // singleByteBuffer must be set before this is called. Its whole length is requested,
        // though only byte 0 is returned.
        byte[] bArr = this.singleByteBuffer;
        if (read(bArr, 0, bArr.length) == -1) {
            return -1;
        }
        // Masking with 0xFF turns a signed byte such as -1 into 255, so -1 is returned only at end
        // of stream.
        return bArr[0] & 0xFF;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.limit;
        if (j != -1L) {
            long j2 = this.position;
            if (j2 >= j) {
                return -1;
            }
            // remaining is smaller than i2 whenever the cast below runs, so it fits in an int. For
            // example, limit 100, position 95 and a request of 10 read at most 5 bytes.
            long remaining = j - j2;
            if (i2 > remaining) {
                i2 = (int) remaining;
            }
        }
        int i3 = this.source.read(bArr, i, i2);
        // Only positive counts advance position, so a -1 at end of stream leaves it unchanged.
        if (i3 > 0) {
            this.position += (long) i3;
        }
        return i3;
    }
}
