/*
 * Adapts an EncryptedEntryInputStream to the InputStream API. Every read overload funnels into
 * read(byte[], int, int), which forwards to the delegate, and close and attachStream forward as
 * well. Single-byte reads go through a one-byte buffer owned by the instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

public abstract class DelegatingInputStream2 extends InputStream {

    public final byte[] singleByteBuffer;
    public final EncryptedEntryInputStream<?> delegate;

    public DelegatingInputStream2(EncryptedEntryInputStream<?> delegate) {
        this.singleByteBuffer = new byte[1];
        this.delegate = delegate;
    }

    public void attachStream(InputStream inputStream, int length) throws IOException {
        this.delegate.onStreamOpened(inputStream, length);
    }

    /**
     * Reports zero buffered bytes and ignores the stream unless a subclass overrides it.
     */
    public int pushbackAvailable(PushbackInputStream stream) throws IOException {
        return 0;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xff turns a stored byte of -1 into 255, so only end of stream yields -1.
        return this.read(this.singleByteBuffer) == -1 ? -1 : this.singleByteBuffer[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.delegate.read(buffer, offset, length);
    }
}
