/*
 * Wraps another InputStream and forwards every read, skip and close call to it unchanged, while
 * keeping a count that available() reports. The count starts at 1073741824 (2^30). Only a read
 * call that returns -1 changes it, setting it to 0; successful reads and skip leave it as it was.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
    /**
     * Value returned by available(): 1073741824 until any of the three read overloads hits end of
     * stream, then 0 for good.
     */
    public int remaining;
    public final InputStream wrapped;

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final int read() throws IOException {
        // End of stream from the wrapped stream is the only event that zeroes remaining, so
        // available() drops straight from 2^30 to 0.
        int read = this.wrapped.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        return this.wrapped.skip(count);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.wrapped.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    public BoundedInputStream(InputStream inputStream) {
        this.wrapped = inputStream;
        this.remaining = 1073741824;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.wrapped.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
