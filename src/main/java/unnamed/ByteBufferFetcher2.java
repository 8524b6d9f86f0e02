package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Always hands out the same buffer instance. cleanup neither releases nor closes it.
 */
public final class ByteBufferFetcher2 implements Loader {
    public final ByteBuffer buffer;

    @Override
    public final void cleanup() {
    }

    public ByteBufferFetcher2(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    // Rewinds the buffer to its start before handing it out
    @Override
    public final Object rewind() throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    public static final class ByteBufferFetcherFactory implements Loader.Factory {
        @Override
        public final Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }

        @Override
        public final Loader create(Object obj) {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            return new ByteBufferFetcher2(byteBuffer);
        }
    }
}
