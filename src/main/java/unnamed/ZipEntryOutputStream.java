/*
 * OutputStream that forwards writes to a delegate and counts the bytes passed on, refusing writes
 * once closed is set. close() does nothing, so the closed flag and the delegate are set from
 * outside this class.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ZipEntryOutputStream extends OutputStream {
    /**
     * Grows by the length of each write, and only after the delegate has accepted it.
     */
    public long bytesWritten;
    public OutputStream delegate;
    public boolean closed;

    @Override // java.io.OutputStream
    public final void close() throws IOException {
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        // Goes through the ranged write so the closed check and counting stay in one place; a null
        // array fails here on bytes.length.
        write(bytes, 0, bytes.length);
    }

    @Override // java.io.OutputStream
    public final void write(int b) throws IOException {
        // Only the low 8 bits of b are kept, and each call adds one to bytesWritten.
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // The check runs before the delegate is touched; once closed is set, throwIllegalState is
        // called and the count does not change.
        if (!this.closed) {
            this.delegate.write(bytes, offset, length);
            this.bytesWritten += length;
            return;
        }
        CrashlyticsBuildIdParser.throwIllegalState("ZipEntryOutputStream is closed");
    }
}
