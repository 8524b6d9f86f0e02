/*
 * Exposes a ByteBuffer as an okio Source, reading from a slice so the caller's position and limit
 * stay untouched. read copies at most byteCount bytes by narrowing the slice's limit, and close
 * does nothing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import okio.Source;
import okio.Timeout;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        ByteBuffer byteBufferSlice = byteBuffer.slice();
        this.buffer = byteBufferSlice;
        this.limit = byteBufferSlice.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(okio.Buffer byteBufferOutput, long byteCount) throws IOException {
        int i = this.limit;
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == i) {
            return -1L;
        }
        // E.g. position 10, byteCount 4096, capacity 100: end 4106 is clamped to 100, so the
        // remaining 90 bytes are written.
        int end = (int) (byteBuffer.position() + byteCount);
        ((Buffer) byteBuffer).limit(end <= i ? end : i);
        return byteBufferOutput.write(byteBuffer);
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
