/*
 * Wraps another okio Source and counts the bytes that pass through, checking the total against an
 * expected length. With enforcement on, each read is capped to the bytes still expected, and end
 * of stream is returned once they are all read. In every mode, a stream that ends early or yields
 * too much throws an IOException naming both counts.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
    /**
     * Running total of bytes returned by the delegate. End-of-stream results of -1 are not added.
     */
    public long bytesRead;
    public final long expectedLength;
    public final boolean enforceLength;

    public FixedLengthSource(Source streamSource2, long expectedLength, boolean enforceLength) {
        super(streamSource2);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        long j = this.bytesRead;
        long j2 = this.expectedLength;
        // Once the total has passed the expected length, reads ask for zero bytes, so the check
        // below throws again on every later call.
        if (j > j2) {
            byteCount = 0;
        } else if (this.enforceLength) {
            long j3 = j2 - j;
            if (j3 == 0) {
                return -1L;
            }
            // Example: with 100 expected, 90 read so far and a request of 8192, the request
            // becomes 10.
            byteCount = Math.min(byteCount, j3);
        }
        long j4 = super.read(sink, byteCount);
        if (j4 != -1) {
            this.bytesRead += j4;
        }
        long j5 = this.bytesRead;
        // Fails when the delegate ends before the expected total, for example at 90 of 100
        // followed by -1, or when the total goes past it.
        if ((j5 < j2 && j4 == -1) || j5 > j2) {
            if (j4 > 0 && j5 > j2) {
                // keep only the bytes up to the expected length in the sink
                long j6 = j5 - j2;
                long j7 = sink.size() - j6;
                Buffer buffer = new Buffer();
                buffer.writeAll(sink);
                sink.write(buffer, j7);
                buffer.clear();
            }
            throw new IOException("expected " + j2 + " bytes but got " + this.bytesRead);
        }
        return j4;
    }
}
