/*
 * Sink wrapper that feeds each written byte range into a SHA-256 digest, then passes the same
 * write on to the delegate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashingSink extends ForwardingSink {
    public final MessageDigest digest;

    /**
     * Creates a sink that computes a SHA-256 digest of all bytes written through it to {@code delegate}.
     */
    public HashingSink(SkippingSink delegate) throws NoSuchAlgorithmException {
        super(delegate);
        digest = MessageDigest.getInstance("SHA-256");
    }

    @Override
    public final void write2(Buffer2 source, long byteCount) throws IOException {
        CancellationFactory.checkOffsetAndCount(source.size, 0L, byteCount);

        long toWrite = byteCount;
        // Walks the segments from head and hashes only the first byteCount readable bytes: 10
        // bytes over segments holding 6 and 8 hashes 6, then 4.
        for (Segment2 s = source.head; toWrite > 0; s = s.next) {
            int len = (int) Math.min(toWrite, s.limit - s.pos);
            digest.update(s.data, s.pos, len);
            toWrite -= len;
        }
        // Hashing reads segment arrays without moving pos, so the delegate still receives all
        // byteCount bytes.
        delegate.write2(source, byteCount);
    }
}
