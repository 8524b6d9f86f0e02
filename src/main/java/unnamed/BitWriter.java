package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

/**
 * Forwards every byte-level call to delegate and adds writeBits for packing small fields into
 * bytes. Byte writes bypass the pending bits, so call them only when bitCount is 0. flush and
 * close do not emit pending bits.
 */
public final class BitWriter implements ByteSink {
    public int bitBuffer;
    public int bitCount;
    public final ByteSink delegate;

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.delegate.write(byteBuffer);
    }

    public BitWriter(ByteSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteSink writeIntLe(int i) {
        // This override declares no IOException. rethrow lets the delegate's checked exception
        // escape unchanged.
        try {
            return this.delegate.writeIntLe(i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final OutputStream outputStream() {
        return this.delegate.outputStream();
    }

    @Override
    public final ByteSink writeBytes(int i, byte[] source, int i1) throws IOException {
        return this.delegate.writeBytes(i, source, i1);
    }

    @Override
    public final void writeBuffer(Buffer2 source, long j) throws IOException {
        this.delegate.writeBuffer(source, j);
    }

    @Override
    public final ByteSink writeLong(long j) throws IOException {
        return this.delegate.writeLong(j);
    }

    /**
     * Appends the low i bits of i2 above the bits already buffered, so earlier fields sit in the
     * lower bits. Example: writeBits(3, 0b101) then writeBits(5, 0b00011) emits 0b00011101 (0x1D).
     */
    public final void writeBits(int i, int i2) {
        // i must be 0 to 8. Outside that, fail is called and nothing is buffered.
        if (!(i >= 0 && i < 9)) {
            ErrorReporter.fail("Failed requirement.");
            return;
        }
        // The mask 255 >> (8 - i) keeps the low i bits, e.g. i = 3 gives 7. For i = 0 it is 0.
        this.bitBuffer = ((i2 & (255 >> (8 - i))) << this.bitCount) | this.bitBuffer;
        int i3 = this.bitCount + i;
        this.bitCount = i3;
        if (i3 == 8) {
            writeByte(this.bitBuffer);
            this.bitBuffer = 0;
            this.bitCount = 0;
        }
        // A field that crosses a byte boundary pushes bitCount past 8 and is reported here. Fields
        // must fill each byte exactly.
        if (!(this.bitCount < 8)) {
            ErrorReporter.fail("Not byte aligned");
        }
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final boolean isOpen() {
        return this.delegate.isOpen();
    }

    @Override
    public final Buffer2 buffer() {
        return this.delegate.buffer();
    }

    @Override
    public final ByteSink writeUtf8(String string) throws IOException {
        return this.delegate.writeUtf8(string);
    }

    @Override
    public final ByteSink writeByteString(ByteString byteString) throws IOException {
        return this.delegate.writeByteString(byteString);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final long writeAll(ByteSource source) throws IOException {
        return this.delegate.writeAll(source);
    }

    @Override
    public final ByteSink write(byte[] source) throws IOException {
        return this.delegate.write(source);
    }

    @Override
    public final ByteSink writeByte(int i) {
        try {
            return this.delegate.writeByte(i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ByteSink writeInt(int i) throws IOException {
        return this.delegate.writeInt(i);
    }

    @Override
    public final ByteSink writeShort(int i) throws IOException {
        return this.delegate.writeShort(i);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
