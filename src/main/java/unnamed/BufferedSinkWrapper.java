/*
 * Buffers writes in an in-memory Buffer2 and passes only complete segments on to a wrapped
 * ByteSink2, so the partial tail stays in memory until a flush or close. Each write method checks
 * the shared closed flag, appends to the buffer, and then calls emitCompleteSegments. flush and
 * close also push the partial tail before they flush or close the sink. After close, the write
 * methods and flush report "closed" through a helper instead of writing. outputStream2 offers the
 * same buffering behind a java.io.OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class BufferedSinkWrapper implements ByteSink3 {
    /**
     * Set to true by close and never reset; every guarded method reads it before touching the
     * buffer or the sink.
     */
    public boolean closed;
    /**
     * Holds bytes not yet handed to the sink; buffer2 exposes it, so callers that write to it
     * directly must call emitCompleteSegments or flush themselves.
     */
    public final Buffer2 buffer;
    public final ByteSink2 sink;

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        boolean open = !this.closed;
        if (open) {
            // The result is the number of bytes the buffer accepted, not how many reached the
            // sink.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return 0;
    }

    public BufferedSinkWrapper(ByteSink2 byteSink) {
        this.sink = byteSink;
        this.buffer = new Buffer2();
    }

    @Override
    public final ByteSink3 writeDecimalInt(int i) throws IOException {
        boolean open = !this.closed;
        if (open) {
            // Writes the short with its two bytes swapped.
            int i2 = (short) i;
            // The short cast and the masks keep only the low 16 bits. For example, 0x1234 becomes
            // 0x3412; for 0xABCD the cast sign-extends, but the masks still give 0xCDAB.
            this.buffer.writeShort((short) (((i2 & 255) << 8) | ((65280 & i2) >>> 8)));
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final OutputStream outputStream2() {
        // The stream shares this wrapper's buffer and closed flag, so bytes written through it are
        // interleaved in call order with direct writes.
        return new OutputStream() {
            @Override
            public final void write(int i) throws IOException {
                BufferedSinkWrapper wrapper = BufferedSinkWrapper.this;
                if (!wrapper.closed) {
                    // As the OutputStream contract allows, only the low 8 bits of i are written.
                    wrapper.buffer.writeByte((byte) i);
                    wrapper.emitCompleteSegments();
                    return;
                }
                ErrorReporter.fail("closed");
            }

            @Override
            public final void close() {
                BufferedSinkWrapper.this.close();
            }

            @Override
            public final void flush() throws IOException {
                BufferedSinkWrapper wrapper = BufferedSinkWrapper.this;
                // A flush after close is silently ignored here, while the wrapper's own flush
                // reports "closed".
                if (!wrapper.closed) {
                    wrapper.flush();
                }
            }

            @Override
            public final String toString() {
                return BufferedSinkWrapper.this + ".outputStream()";
            }

            @Override
            public final void write(byte[] bArr, int i, int i2) throws IOException {
                BufferedSinkWrapper wrapper = BufferedSinkWrapper.this;
                if (!wrapper.closed) {
                    wrapper.buffer.write(bArr, i, i2);
                    wrapper.emitCompleteSegments();
                    return;
                }
                ErrorReporter.fail("closed");
            }
        };
    }

    @Override
    public final ByteSink3 writeRange(int i, byte[] bArr, int i2) throws IOException {
        boolean open = !this.closed;
        if (open) {
            // The argument order differs from buffer.write: i is the offset and i2 the byte count.
            this.buffer.write(bArr, i, i2);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void write2(Buffer2 buffer2, long j) throws IOException {
        boolean open = !this.closed;
        if (open) {
            // Moves j bytes out of buffer2 into this buffer before any complete segments are
            // pushed on.
            this.buffer.write2(buffer2, j);
            emitCompleteSegments();
            return;
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
    }

    @Override
    public final ByteSink3 writeDecimalLong(long j) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeDecimalLong(j);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    public final ByteSink3 emitCompleteSegments() throws IOException {
        boolean open = !this.closed;
        if (open) {
            // Only bytes in full segments are counted, so a partly filled last segment waits for
            // more data instead of going to the sink in small pieces.
            long count = this.buffer.completeSegmentByteCount();
            // Skips the sink call when no segment is full yet, for example after a write of a few
            // bytes into an empty buffer.
            if (count > 0) {
                this.sink.write2(this.buffer, count);
            }
            // Returning this lets the write methods that delegate here return the wrapper for
            // chaining.
            return this;
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    public final ByteSink3 writeDecimalLong2(long j) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeDecimalLong2(j);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            Throwable th = null;
            try {
                if (this.buffer.size > 0) {
                    // The whole remainder, partial segment included, is written before the sink is
                    // closed.
                    this.sink.write2(this.buffer, this.buffer.size);
                }
            } catch (Throwable th2) {
                th = th2;
            }
            // The sink is closed even if the final write failed, so its resources are released
            // either way.
            try {
                this.sink.close();
            } catch (Throwable th22) {
                // Only the first failure is kept; a close error that follows a write error is
                // dropped.
                if (th == null) {
                    th = th22;
                }
            }
            // Marked closed before any rethrow, so a second close does nothing even if this one
            // threw.
            this.closed = true;
            if (th != null) {
                // rethrow never returns; the throw only ends this path.
                throw rethrow(th);
            }
        }
    }

    @Override
    public final void flush() throws IOException {
        boolean open = !this.closed;
        if (open) {
            // Unlike emitCompleteSegments, flush pushes the partial tail as well before flushing
            // the sink.
            if (this.buffer.size > 0) {
                this.sink.write2(this.buffer, this.buffer.size);
            }
            this.sink.flush();
            return;
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Buffer2 buffer2() {
        return this.buffer;
    }

    @Override
    public final ByteSink3 writeUtf8(String str) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeUtf8(str);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final ByteSink3 writeByteString(ByteString byteString) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeByteString(byteString);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final Timeout timeout() {
        // The timeout comes from the sink; the wrapper has none of its own.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final long writeAll(StreamSource2 streamSource2) throws IOException {
        long j = 0;
        while (true) {
            // Reads up to 8192 bytes at a time straight into the buffer until the source returns
            // -1. The closed flag is checked only afterwards, inside emitCompleteSegments.
            long read = streamSource2.read(this.buffer, 8192);
            if (read != -1) {
                j += read;
                emitCompleteSegments();
            } else {
                // The result is the total number of bytes read from the source; it is 0 when the
                // source is already exhausted.
                return j;
            }
        }
    }

    @Override
    public final ByteSink3 write(byte[] bArr) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.write(bArr, 0, bArr.length);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final ByteSink3 writeByte(int i) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeByte(i);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final ByteSink3 writeInt(int i) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeInt(i);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    @Override
    public final ByteSink3 writeShort(int i) throws IOException {
        boolean open = !this.closed;
        if (open) {
            this.buffer.writeShort(i);
            return emitCompleteSegments();
        }
        CrashlyticsBuildIdParser.throwIllegalState("closed");
        return null;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call in close, T is inferred as RuntimeException, so a checked exception from the
        // sink leaves close even though close declares none.
        throw (T) thrown;
    }
}
