/*
 * Wraps an okio BufferedSink so that small fields can be packed into bytes alongside ordinary
 * writes. writeBits collects bits, lowest first, in bitBuffer and hands each full byte to
 * writeByte, which passes it on to sink. Every other method forwards to sink and returns sink's
 * own result, so a call chained on that result goes to that object and not through this wrapper's
 * bit state.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

/**
 * Forwards every byte-level call to sink and adds writeBits for packing small fields into
 * bytes. Byte writes bypass the pending bits, so call them only when bitCount is 0. flush and
 * close do not emit pending bits.
 */
public final class BitWriter implements BufferedSink {
    /**
     * Pending bits not yet written, packed from bit 0 upward. Only the low bitCount bits are
     * meaningful, and it is reset to 0 after each full byte.
     */
    public int bitBuffer;
    /**
     * Number of pending bits. It stays between 0 and 7 between well-formed calls and reaches 8
     * only briefly inside writeBits.
     */
    public int bitCount;
    public final BufferedSink sink;

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return this.sink.write(byteBuffer);
    }

    public BitWriter(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public final BufferedSink writeIntLe(int i) {
        // writeIntLe is declared without IOException, so rethrow lets a checked exception from
        // sink escape unchanged instead of being wrapped.
        try {
            return this.sink.writeIntLe(i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final OutputStream outputStream() {
        return this.sink.outputStream();
    }

    @Override
    public final BufferedSink write(byte[] source, int i, int i1) throws IOException {
        return this.sink.write(source, i, i1);
    }

    @Override
    public final void write(Buffer source, long j) throws IOException {
        this.sink.write(source, j);
    }

    @Override
    public final BufferedSink writeLong(long j) throws IOException {
        return this.sink.writeLong(j);
    }

    /**
     * i is the field width in bits, from 0 to 8, and i2 is the value. For example, writeBits(3, 5)
     * then writeBits(5, 3) gives bitBuffer 5 | (3 << 3) = 29 and bitCount 8, so byte 29 is written
     * and both are reset.
     */
    public final void writeBits(int i, int i2) {
        if (!(i >= 0 && i < 9)) {
            ErrorReporter.fail("Failed requirement.");
            return;
        }
        // The mask 255 >> (8 - i) keeps only the low i bits, e.g. 7 for i = 3, so high bits in i2
        // cannot spill into later fields. Width 0 gives mask 0 and adds nothing.
        this.bitBuffer = ((i2 & (255 >> (8 - i))) << this.bitCount) | this.bitBuffer;
        int i3 = this.bitCount + i;
        this.bitCount = i3;
        // Only an exact total of 8 writes a byte. A width that overshoots, such as 3 bits with 6
        // pending, leaves bitCount at 9 and writes nothing, and the check below reports "Not byte
        // aligned".
        if (i3 == 8) {
            writeByte(this.bitBuffer);
            this.bitBuffer = 0;
            this.bitCount = 0;
        }
        if (!(this.bitCount < 8)) {
            ErrorReporter.fail("Not byte aligned");
        }
    }

    @Override
    public final void close() throws IOException {
        this.sink.close();
    }

    @Override
    public final void flush() throws IOException {
        this.sink.flush();
    }

    @Override
    public final boolean isOpen() {
        return this.sink.isOpen();
    }

    @Override
    public final Buffer buffer() {
        return this.sink.buffer();
    }

    @Override
    public final BufferedSink writeUtf8(String string) throws IOException {
        return this.sink.writeUtf8(string);
    }

    @Override
    public final BufferedSink write(ByteString byteString) throws IOException {
        return this.sink.write(byteString);
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final long writeAll(Source source) throws IOException {
        return this.sink.writeAll(source);
    }

    @Override
    public final BufferedSink write(byte[] source) throws IOException {
        return this.sink.write(source);
    }

    @Override
    public final BufferedSink writeByte(int i) {
        try {
            return this.sink.writeByte(i);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final BufferedSink writeInt(int i) throws IOException {
        return this.sink.writeInt(i);
    }

    @Override
    public final BufferedSink writeShort(int i) throws IOException {
        return this.sink.writeShort(i);
    }

    @Override
    public final Buffer getBuffer() {
        return this.sink.getBuffer();
    }

    @Override
    public final BufferedSink write(ByteString byteString, int i, int i1) throws IOException {
        return this.sink.write(byteString, i, i1);
    }

    @Override
    public final BufferedSink write(Source source, long j) throws IOException {
        return this.sink.write(source, j);
    }

    @Override
    public final BufferedSink writeUtf8(String string, int i, int i1) throws IOException {
        return this.sink.writeUtf8(string, i, i1);
    }

    @Override
    public final BufferedSink writeUtf8CodePoint(int i) throws IOException {
        return this.sink.writeUtf8CodePoint(i);
    }

    @Override
    public final BufferedSink writeString(String string, Charset charset) throws IOException {
        return this.sink.writeString(string, charset);
    }

    @Override
    public final BufferedSink writeString(String string, int i, int i1, Charset charset) throws IOException {
        return this.sink.writeString(string, i, i1, charset);
    }

    @Override
    public final BufferedSink writeShortLe(int i) throws IOException {
        return this.sink.writeShortLe(i);
    }

    @Override
    public final BufferedSink writeLongLe(long j) throws IOException {
        return this.sink.writeLongLe(j);
    }

    @Override
    public final BufferedSink writeDecimalLong(long j) throws IOException {
        return this.sink.writeDecimalLong(j);
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long j) throws IOException {
        return this.sink.writeHexadecimalUnsignedLong(j);
    }

    @Override
    public final BufferedSink emit() throws IOException {
        return this.sink.emit();
    }

    @Override
    public final BufferedSink emitCompleteSegments() throws IOException {
        return this.sink.emitCompleteSegments();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
