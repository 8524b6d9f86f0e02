/*
 * Glide DataRewinder for ByteBuffer data. The nested factory wraps each buffer it is given, and
 * rewindAndGet resets the position so that every read starts from the first byte. cleanup does
 * nothing.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher2 implements com.bumptech.glide.load.data.DataRewinder {
    public final ByteBuffer buffer;

    @Override
    public final void cleanup() {
    }

    public ByteBufferFetcher2(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    // Rewinds the buffer to its start before handing it out
    @Override
    public final Object rewindAndGet() throws IOException {
        // The same buffer object is handed back each time; only its position changes, so its limit
        // and contents stay as they were.
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public static final class ByteBufferFetcherFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final com.bumptech.glide.load.data.DataRewinder build(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferFetcher2(byteBuffer);
        }
    }
}
