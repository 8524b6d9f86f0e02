/*
 * Inflates raw deflate data pulled from the wrapped stream. attachStream must run before any read,
 * since until then the inflater and buffers are null. read alternates between inflating into the
 * caller's array and refilling the inflater from the delegate, and pushbackAvailable unreads the
 * input the inflater left unconsumed.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflatingInputStream2 extends DelegatingInputStream2 {
    public Inflater inflater;
    public byte[] inputBuffer;
    public byte[] singleByte;
    public int bytesRead;

    public InflatingInputStream2(EncryptedEntryInputStream encryptedEntryInputStream) {
        super(encryptedEntryInputStream);
    }

    @Override // unnamed.DelegatingInputStream2
    public final void attachStream(InputStream inputStream, int i) throws IOException {
        // Ends any inflater left from an earlier stream, releasing its native memory before a new
        // one replaces it.
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
            this.inflater = null;
        }
        super.attachStream(inputStream, i);
        // true selects nowrap mode: the input has no zlib header or checksum, only raw deflate
        // data.
        this.inflater = new Inflater(true);
        this.inputBuffer = new byte[this.delegate.copyBuffer.length];
        this.singleByte = new byte[1];
        this.bytesRead = 0;
    }

    @Override // java.io.InputStream, unnamed.DelegatingInputStream2
    public final void close() throws IOException {
        Inflater inflater = this.inflater;
        if (inflater != null) {
            inflater.end();
        }
        super.close();
    }

    @Override // unnamed.DelegatingInputStream2
    public final int pushbackAvailable(PushbackInputStream pushbackInputStream) throws IOException {
        int remaining = this.inflater.getRemaining();
        if (remaining > 0) {
            // The unconsumed bytes are the tail of the last refill: with bytesRead 512 and
            // remaining 12, the 12 bytes from offset 500 are unread.
            pushbackInputStream.unread(this.delegate.copyBuffer, this.bytesRead - remaining, remaining);
        }
        return remaining;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        byte[] bArr = this.singleByte;
        if (read(bArr, 0, bArr.length) == -1) {
            return -1;
        }
        // Masks to 0 to 255 so a byte of 0xFF is not mistaken for the -1 end-of-stream result.
        return this.singleByte[0] & 0xFF;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        InputStream inputStream;
        while (true) {
            try {
                int inflate = this.inflater.inflate(bArr, i, i2);
                if (inflate != 0) {
                    return inflate;
                }
                // A finished stream, or one needing a preset dictionary that is never supplied
                // here, leaves the loop and returns -1.
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    break;
                } else if (this.inflater.needsInput()) {
                    byte[] bArr2 = this.inputBuffer;
                    int length = bArr2.length;
                    inputStream = this.delegate;
                    int read = inputStream.read(bArr2, 0, length);
                    this.bytesRead = read;
                    // The delegate ending before the deflate data is complete means truncated
                    // input, so this is an error rather than -1.
                    if (read == -1) {
                        throw new EOFException("Unexpected end of input stream");
                    }
                    this.inflater.setInput(bArr2, 0, read);
                }
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        }
        return -1;
    }
}
