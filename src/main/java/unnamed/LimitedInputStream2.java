/*
 * Input stream wrapper that, after mark, allows at most the mark's read limit of bytes to be read
 * or skipped, and lifts the limit again on reset. remaining holds the bytes still allowed, and
 * Integer.MIN_VALUE means no limit. clampToLimit trims each request, and consumeLimit subtracts
 * the bytes actually transferred.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream2 extends FilterInputStream {
    public int remaining;

    public LimitedInputStream2(java.io.InputStream inputStream) {
        super(inputStream);
        this.remaining = Integer.MIN_VALUE;
    }

    public final long clampToLimit(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        // Returns -1 when the limit is used up; otherwise returns the smaller of the request and
        // remaining, so remaining 10 with a request of 64 gives 10.
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public final void consumeLimit(long j) {
        int i = this.remaining;
        // A -1 result, as from a bulk read at end of stream, leaves remaining unchanged.
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (i - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        int i = this.remaining;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // Example: after mark(10), read(buf, 0, 64) reads at most 10 bytes, and once all 10 are
        // used later reads return -1 until reset.
        this.remaining = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            // A skip after the limit is used up reports 0 bytes skipped rather than -1.
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = i2;
        int clampToLimit = (int) clampToLimit(j);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consumeLimit(read);
        return read;
    }
}
